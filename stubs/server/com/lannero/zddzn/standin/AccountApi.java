/*
 * The stand-in API server's account endpoints (login, token, SMS code, register, password reset
 * and change). postsms.php stands in for the SMS service: it writes the code to the server's log.
 */
package com.lannero.zddzn.standin;

import static com.lannero.zddzn.standin.ApiServer.map;

import java.security.SecureRandom;
import java.util.Map;

class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    AccountApi(ApiServer server) {
        ApiData data = server.data;
        server.on("login.php", call -> {
            ApiData.Account a = data.accountByName(call.param("username"));
            if (a == null) throw new ApiServer.ApiError(400, "账号不存在");
            if (!a.password.equals(call.param("password"))) throw new ApiServer.ApiError(400, "密码错误");
            return loginBean(a);
        });
        server.on("update_token.php", call -> {
            ApiData.Account a = data.accountByUid(call.param("uid"));
            if (a == null || !a.password.equals(call.param("password"))) {
                throw new ApiServer.ApiError(400, "账号或密码错误");
            }
            a.token = ApiData.newToken();
            return map("token", a.token);
        });
        server.on("postsms.php", call -> {
            String phone = call.param("phoneNum");
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            data.smsCodes.put(phone, code);
            System.out.println("SMS to " + phone + ": 验证码 " + code);
            return null;
        });
        server.on("reg.php", call -> {
            String phone = call.param("username"), password = call.param("password");
            if (data.accountByName(phone) != null) throw new ApiServer.ApiError(400, "该手机号已注册");
            useCode(data, phone, call.param("verfcode"));
            ApiData.Account a = data.addAccount(phone, "");
            a.password = password;
            return loginBean(a);
        });
        server.on("forgot_password.php", call -> {
            String phone = call.param("phoneNum");
            ApiData.Account a = data.accountByName(phone);
            if (a == null) throw new ApiServer.ApiError(400, "账号不存在");
            useCode(data, phone, call.param("verfcode"));
            String temp = String.valueOf(10000000 + RANDOM.nextInt(90000000));
            a.password = ApiData.hash(temp);
            call.msg = "您的临时密码:" + temp + ",请登录后修改密码";
            return null;
        });
        server.on("change_password.php", call -> {
            ApiData.Account a = call.user();
            if (!a.password.equals(call.param("oldPassword"))) throw new ApiServer.ApiError(400, "原密码错误");
            a.password = call.param("password");
            return null;
        });
    }

    /** A new token for the account, answered as the app's LoginBean. */
    private static Map<String, Object> loginBean(ApiData.Account a) {
        a.token = ApiData.newToken();
        return map("userId", a.uid, "userName", a.userName, "token", a.token);
    }

    /** Takes the phone's last SMS code if it is the one given. */
    private static void useCode(ApiData data, String phone, String code) throws ApiServer.ApiError {
        if (!data.smsCodes.remove(phone, code)) throw new ApiServer.ApiError(400, "验证码错误");
    }
}
