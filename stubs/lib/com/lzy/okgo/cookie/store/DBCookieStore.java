/*
 * Replacement of OkGo's database cookie store (OkGo is served by no registry): keeps the cookies
 * of each host in an SQLite table, so a session survives a restart.
 */
package com.lzy.okgo.cookie.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieStore {
    private final SQLiteDatabase mDb;

    public DBCookieStore(Context context) {
        mDb = context.openOrCreateDatabase("okgo_cookie.db", Context.MODE_PRIVATE, null);
        // Rows are keyed by host and name only, so same-named cookies with different paths replace
        // each other; OkGo's own store keys a cookie by name and domain.
        mDb.execSQL("CREATE TABLE IF NOT EXISTS cookie (host TEXT, name TEXT, value TEXT, PRIMARY KEY (host, name))");
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                mDb.delete("cookie", "host = ? AND name = ?", new String[]{url.host(), cookie.name()});
            } else {
                ContentValues values = new ContentValues();
                values.put("host", url.host());
                values.put("name", cookie.name());
                values.put("value", cookie.toString());
                mDb.insertWithOnConflict("cookie", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> list = new ArrayList<>();
        try (Cursor c = mDb.query("cookie", new String[]{"value"}, "host = ?", new String[]{url.host()}, null, null, null)) {
            while (c.moveToNext()) {
                Cookie cookie = Cookie.parse(url, c.getString(0));
                if (cookie != null && cookie.expiresAt() >= System.currentTimeMillis()) list.add(cookie);
            }
        }
        return list;
    }
}
