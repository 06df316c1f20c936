/*
 * Tests the Me tab. It covers the user header and its rows, a trial that a second application
 * refuses, a first home made elsewhere that appears when the main screen returns, and a second
 * account joining a home by scanning its two kinds of invite code. meTab logs in and switches to
 * the tab, and clickRow waits for six rows before tapping one. showInviteCode writes the member
 * screen's QR bitmap to the frame file that the capture screen opened by scan reads. Native
 * graphics mode gives the QR image real pixels.
 */
package com.lannero.zddzn.fragment.mian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.activity.helper.OtherActivity;
import com.lannero.zddzn.activity.helper.WebActivity;
import com.lannero.zddzn.activity.home.HomeManageActivity;
import com.lannero.zddzn.activity.home.MemberManageActivity;
import com.lannero.zddzn.activity.user.PersonalActivity;
import com.lannero.zddzn.activity.yingshi.CaptureActivity;
import com.lannero.zddzn.fragment.home.HomeQrCodeFragment;
import com.lannero.zddzn.standin.ApiData;
import com.lannero.zddzn.standin.CameraStandIn;
import com.lannero.zddzn.utils.GreenDaoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    /** The main screen of the user who logs in, on its "Me" tab. */
    private static MainActivity meTab(String phone) {
        // Every account in these tests is created with 123456, the password used here.
        MainActivity main = AppHost.login(phone, "123456");
        main.findViewById(R.id.rb_mine).performClick();
        // The header nick view exists only after the Me fragment inflates, so its presence marks
        // the tab as ready.
        AppHost.waitFor(() -> main.findViewById(R.id.mehead_nick) != null);
        return main;
    }

    private static void clickRow(MainActivity main, int position) {
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        // RecyclerView children are only the laid-out rows, so all six must exist before any
        // position can be tapped.
        AppHost.waitFor(() -> rows.getChildCount() == 6);
        rows.getChildAt(position).performClick();
    }

    @Test
    public void showsTheUserOpensTheRowsAndAppliesForTrialOnce() {
        AppHost.api.data.addAccount("13700000021", "123456");
        MainActivity main = meTab("13700000021");
        assertEquals("13700000021", ((TextView) main.findViewById(R.id.mehead_nick)).getText().toString());

        // Rows 2, 3 and 4 open HomeManageActivity, WebActivity and OtherActivity, and the header
        // opens PersonalActivity.
        clickRow(main, 2);
        assertEquals(HomeManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickRow(main, 3);
        assertEquals(WebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickRow(main, 4);
        assertEquals(OtherActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.lay_user_header).performClick();
        assertEquals(PersonalActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Row 1 applies for a trial once its dialog is confirmed.
        clickRow(main, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertEquals(main.getString(R.string.try_success_msg), AppHost.tip());
        // the main screen switched to the trial home
        AppHost.waitFor(() -> "体验家庭".equals(((TextView) main.findViewById(R.id.tv_home_name)).getText().toString()));

        // The trial left the main screen on its home, so the test returns to the Me tab; a second
        // application gets has_try_msg.
        main.findViewById(R.id.rb_mine).performClick();
        clickRow(main, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertEquals(main.getString(R.string.has_try_msg), AppHost.tip());
    }

    /** A new account's first home (made as its 创建家庭 screen would) shows once the main screen comes back. */
    @Test
    public void aNewAccountsFirstHomeShowsWhenTheMainScreenComesBack() {
        ApiData.Account account = AppHost.api.data.addAccount("13700000041", "123456");
        // tryLogin returns the login screen, and nextController takes the main screen it started
        // as a controller whose lifecycle the test drives.
        ActivityController<MainActivity> main = AppHost.nextController(AppHost.tryLogin(account.userName, "123456"));
        // Waits until the first home list is stored locally before the server gets the new home,
        // so the screen must fetch again to show it.
        AppHost.waitFor(() -> GreenDaoUtil.getHomeList() != null);
        AppHost.api.data.addHome(account, "第一个家");
        // AppHost.back brings main back to the front; the home name must then show the new home.
        AppHost.back(main);
        AppHost.waitFor(() -> "第一个家".equals(AppHost.text(main.get(), R.id.tv_home_name)));
    }

    /** Puts the invite code of the given type, as the home's member screen shows it, before the camera. */
    private static void showInviteCode(MemberManageActivity members, int type) throws Exception {
        // Each fragment of the member screen keeps its code type in the TYPE argument, and only
        // the matching one is written.
        for (Fragment f : members.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("TYPE") != type) continue;
            // The QR view holds a BitmapDrawable; PNG is lossless, so the quality of 100 has no
            // effect.
            Bitmap code = ((BitmapDrawable) ((ImageView) f.getView().findViewById(R.id.img_qr)).getDrawable()).getBitmap();
            // The parent folder is created first, since FileOutputStream fails when it is missing.
            CameraStandIn.frameFile().getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(CameraStandIn.frameFile())) {
                code.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
        }
    }

    private static void scan(MainActivity main) {
        main.findViewById(R.id.iv_right_add).performClick();
        // forResult runs the capture screen and checks that it finished by itself after reading
        // the code.
        AppHost.forResult(main, (CaptureActivity capture) -> assertEquals(Boolean.TRUE, capture.isFinishing()));
    }

    @Test
    public void aSecondAccountJoinsAHomeByScanningItsInviteCodes() throws Exception {
        ApiData.Account owner = AppHost.api.data.addAccount("13700000031", "123456");
        AppHost.login(owner.userName, "123456");
        ApiData.Home home = AppHost.api.data.addHome(owner, "邀请之家");
        // The owner's member screen, built with the new home's homeId and homeName extras, stays
        // alive to show both codes.
        MemberManageActivity members = Robolectric.buildActivity(MemberManageActivity.class,
                new Intent().putExtra("homeId", home.homeId).putExtra("homeName", home.homeName)).setup().get();

        ApiData.Account guest = AppHost.api.data.addAccount("13700000032", "123456");
        // The TEMP code grants a timed trial, which adds the guest's uid to home.trialUntil.
        showInviteCode(members, HomeQrCodeFragment.TEMP);
        // Logging in as the guest switches the session, while the owner's member screen keeps its
        // codes.
        MainActivity main = meTab(guest.userName);
        scan(main);
        assertEquals("恭喜您,现在可以体验该家庭30分钟!", AppHost.tip());
        assertNotNull(home.trialUntil.get(guest.uid));

        // the owner's screen still shows the codes it made
        showInviteCode(members, HomeQrCodeFragment.NEVER);
        // The NEVER code makes the guest a full member of the home.
        scan(main);
        assertEquals("恭喜您,成为该家庭成员!", AppHost.tip());
        assertEquals(true, home.isMember(guest.uid));

        // The guest's home management then lists one home, the joined one.
        clickRow(main, 2);
        HomeManageActivity homes = AppHost.next(main);
        RecyclerView list = homes.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> list.getChildCount() == 1);
        assertEquals("邀请之家", ((TextView) list.getChildAt(0).findViewById(R.id.tv_home_name)).getText().toString());
    }
}
