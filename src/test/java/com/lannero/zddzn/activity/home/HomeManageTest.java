/*
 * Walks a new account through home management. It creates two homes, one with a picture picked
 * from shared storage, then opens the second home's members and adds one with a permission. Each
 * step taps the title bar's right button, and AppHost.next or nextController takes the activity
 * that tap started. forResult runs a launched screen and hands its result back. Checks go to both
 * the screen and AppHost.api.data, where homes, icons, uploaded files and member permissions end
 * up. Native graphics mode lets real bitmaps be encoded and decoded.
 */
package com.lannero.zddzn.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.imagepicker.ui.ImageGridActivity;
import com.lannero.zddzn.standin.ApiData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeManageTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    private static String rowText(RecyclerView list, int position) {
        // getChildAt counts only attached child views, so position is a row index only while every
        // row is on screen.
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_home_name)).getText().toString();
    }

    /** Creates a home from the list; with a picture when the Pictures folder holds one. */
    private static void createHome(HomeManageActivity manage, String name, boolean picture) throws Exception {
        // The home list's right button opens the add screen.
        manage.findViewById(R.id.lay_base_right).performClick();
        HomeAddActivity add = AppHost.next(manage);
        if (picture) {
            add.findViewById(R.id.rl_home_icon).performClick();
            AppHost.forResult(add, (ImageGridActivity picker) -> {
                // The picker's content view holds the grid as its first child; item 0 is the first
                // picture, the one this test wrote.
                GridView grid = (GridView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
                grid.performItemClick(null, 0, 0);
            });
            // uploaded, and the picture handed to Glide for the icon
            AppHost.waitFor(() -> add.findViewById(R.id.cv_home_icon).getTag() != null);
        }
        ((EditText) add.findViewById(R.id.et_home_name)).setText(name);
        add.findViewById(R.id.lay_base_right).performClick();
        // The add screen finishes itself after a successful save, so waiting on that marks the
        // home as created.
        AppHost.waitFor(add::isFinishing);
    }

    @Test
    public void createsHomesWithAPictureAndAddsAMemberWithAPermission() throws Exception {
        // A new account starts with no homes, so the two created here are the list's only rows.
        AppHost.api.data.addAccount("13700000001", "123456");
        AppHost.login("13700000001", "123456");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream os = new FileOutputStream(new File(pictures, "home.png"))) {
            // Writes a 1000 x 600 PNG into Pictures for the picker to find.
            Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        ActivityController<HomeManageActivity> controller = Robolectric.buildActivity(HomeManageActivity.class).setup();
        HomeManageActivity manage = controller.get();
        RecyclerView homes = manage.findViewById(R.id.recyclerView);

        manage.findViewById(R.id.lay_base_right).performClick();
        HomeAddActivity add = AppHost.next(manage);
        // Saving with an empty name is refused with a toast.
        add.findViewById(R.id.lay_base_right).performClick();
        assertEquals("请输入家庭名称!", ShadowToast.getTextOfLatestToast());

        createHome(manage, "父母家", false);
        createHome(manage, "海边的家", true);
        // Going back resumes the home list, which then shows both homes.
        AppHost.back(controller);
        AppHost.waitFor(() -> homes.getChildCount() == 2);
        assertEquals("父母家", rowText(homes, 0));
        assertEquals("海边的家", rowText(homes, 1));
        // The last entry is the home with the picture, and the one before it is the first home,
        // which has no icon.
        ApiData.Home beach = AppHost.api.data.homes.get(AppHost.api.data.homes.size() - 1);
        assertNull(AppHost.api.data.homes.get(AppHost.api.data.homes.size() - 2).homeIcon);
        // The upload is stored as upload/1.jpg even though the picked file was a PNG.
        assertEquals("upload/1.jpg", beach.homeIcon);
        // the picker cut the picture to the output size, Luban compressed it
        assertNotNull(AppHost.api.files.get(beach.homeIcon));

        // Tapping a home opens its member list, where the creator is the only member at first.
        homes.getChildAt(1).performClick();
        ActivityController<MemberManageActivity> membersController = AppHost.nextController(manage);
        MemberManageActivity members = membersController.get();
        RecyclerView memberList = members.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> memberList.getChildCount() == 1);
        assertEquals("13700000001", rowText(memberList, 0));

        members.findViewById(R.id.lay_base_right).performClick();
        MemberAddActivity memberAdd = AppHost.next(members);
        EditText phone = memberAdd.findViewById(R.id.et_member_name);
        phone.setText("13700000001");
        memberAdd.findViewById(R.id.lay_base_right).performClick();
        // The creator's own number is refused with a toast.
        assertEquals("你是该家庭创建者,无需成为家庭成员!", ShadowToast.getTextOfLatestToast());
        phone.setText("13700000002");
        memberAdd.findViewById(R.id.lay_base_right).performClick();
        // An unregistered number is refused too; that toast comes later, so the test waits for it.
        AppHost.waitForToast("该手机号还没有注册");

        // Registering the number now lets the same entry go through on the next save.
        ApiData.Account member = AppHost.api.data.addAccount("13700000002", "123456");
        memberAdd.findViewById(R.id.rl_member_permission).performClick();
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(R.id.lay_content);
        // Option 1 of the permission sheet is admin, stored as permission 1 for the member.
        sheet.getChildAt(1).performClick();
        assertEquals("管理员", ((TextView) memberAdd.findViewById(R.id.tv_permission_name)).getText().toString());
        memberAdd.findViewById(R.id.lay_base_right).performClick();
        AppHost.waitFor(memberAdd::isFinishing);
        assertEquals(Integer.valueOf(1), beach.permission(member.uid));
        AppHost.back(membersController);
        AppHost.waitFor(() -> memberList.getChildCount() == 2);
        assertEquals("13700000002", rowText(memberList, 1));
    }
}
