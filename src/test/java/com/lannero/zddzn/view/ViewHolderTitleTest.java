/*
 * Tests the home picker popup. An account with two homes logs in; the second home's picture is a
 * red JPEG stored on the API host under the home's icon path. Clicking the home title opens a
 * PopupWindow listing both homes, and the second row's image must show the red picture. Tapping
 * that row must change the title and store the home's id under currentHomeId.
 */
package com.lannero.zddzn.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.standin.ApiData;
import com.lannero.zddzn.utils.SPHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

/**
 * Native graphics make Bitmap.compress produce real JPEG bytes and make getPixel return the
 * decoded colour, which the icon check needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewHolderTitleTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    @Test
    public void homePickerShowsTheHomesWithTheirPicturesAndSwitchesTheCurrentHome() {
        ApiData.Account a = AppHost.api.data.addAccount("13700000011", "123456");
        AppHost.api.data.addHome(a, "老家");
        ApiData.Home flat = AppHost.api.data.addHome(a, "公寓");
        // A plain red 40 by 30 picture. The final check requires its top-left pixel to still equal
        // Color.RED after JPEG at quality 90 and decoding.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The icon path the home reports doubles as the key of the file on the API host, so the
        // app must fetch the picture by that path.
        flat.homeIcon = "upload/flat.jpg";
        AppHost.api.files.put(flat.homeIcon, jpeg.toByteArray());

        MainActivity main = AppHost.login(a.userName, "123456");
        TextView homeName = main.findViewById(R.id.tv_home_name);
        // The first home added, 老家, is the one shown after login.
        AppHost.waitFor(() -> "老家".equals(homeName.getText().toString()));

        main.findViewById(R.id.lay_home).performClick();
        // The popup is looked up through the application's shadow, not through the activity's
        // views.
        AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = popup.getContentView().findViewById(R.id.recyclerView);
        // Rows come in the order the homes were added, so child 1 is 公寓, as the later assertions
        // need.
        AppHost.waitFor(() -> rows.getChildCount() == 2);
        ImageView flatIcon = rows.getChildAt(1).findViewById(R.id.cv_home_icon);
        AppHost.waitFor(() -> flatIcon.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) flatIcon.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);

        rows.getChildAt(1).performClick();
        assertEquals("公寓", homeName.getText().toString());
        // 0 is only the default returned when nothing was stored under currentHomeId.
        assertEquals(flat.homeId, SPHelper.getInt("currentHomeId", 0));
    }
}
