/*
 * Checks the weather screen against the home tab's weather strip, and its two ways of failing. The
 * first test waits for the strip to load, opens the weather screen from it and compares
 * temperature, weather and air quality between the two. It also checks the format of the humidity
 * and tv_clound_level fields. The other tests build WeatherInfoActivity directly. One destroys it
 * before any location fix. The other first clears the location.city property so locating fails,
 * then points http.proxyPort at a closed port so the weather query fails; both times loading must
 * end.
 */
package com.lannero.zddzn.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lannero.zddzn.AppHost;
import com.lzy.okgo.OkGo;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.standin.ApiData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WeatherInfoTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    @Test
    public void theWeatherStripOpensTheWeatherOfTheLocation() {
        MainActivity main = AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
        TextView temp = main.findViewById(R.id.tv_temp);
        // The strip fills asynchronously, so its text is only worth comparing once it is
        // non-empty.
        AppHost.waitFor(() -> temp.getText().length() > 0);
        main.findViewById(R.id.lay_weather).performClick();
        WeatherInfoActivity weather = AppHost.next(main);
        AppHost.waitFor(() -> !AppHost.text(weather, R.id.tv_out_tmp).isEmpty());

        assertEquals(temp.getText().toString(), AppHost.text(weather, R.id.tv_out_tmp));
        assertEquals("广东省深圳市南山区科技园", AppHost.text(weather, R.id.tv_location));
        assertEquals(((TextView) main.findViewById(R.id.tv_weather)).getText().toString(), AppHost.text(weather, R.id.tv_weather));
        // Humidity must be all digits and tv_clound_level a single digit followed by 级.
        assertTrue(AppHost.text(weather, R.id.tv_out_hudimy).matches("\\d+"));
        assertTrue(AppHost.text(weather, R.id.tv_clound_level).matches("\\d级"));
        assertTrue(Arrays.asList("优", "良", "轻度污染", "中度污染", "重度污染", "严重污染").contains(AppHost.text(weather, R.id.tv_pm)));
        // The home strip shows the same quality label with 空气 in front.
        assertEquals("空气" + AppHost.text(weather, R.id.tv_pm), ((TextView) main.findViewById(R.id.tv_weather_quality)).getText().toString());
    }

    /** Leaving the screen before the fix stops the location: the closed screen queries no weather. */
    @Test
    public void leavingBeforeTheFixStopsTheLocation() {
        AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
        // create then destroy at once, never started, so the screen is gone before a fix could
        // arrive; after 500 ms of settling the location text is still empty.
        WeatherInfoActivity activity = Robolectric.buildActivity(WeatherInfoActivity.class).create().destroy().get();
        AppHost.settle(500);
        assertEquals("", AppHost.text(activity, R.id.tv_location));
    }

    /** No location fix, or a weather query that fails, ends the loading. */
    @Test
    public void failuresEndTheLoading() throws Exception {
        AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
        // clearProperty returns the previous value so the finally block can restore it; with the
        // property gone no location fix is produced.
        String city = System.clearProperty("location.city");
        try {
            WeatherInfoActivity activity = Robolectric.buildActivity(WeatherInfoActivity.class).setup().get();
            AppHost.waitForToast("GPS信号弱,定位失败!");
            assertTrue(!activity.loading());
        } finally {
            System.setProperty("location.city", city);
        }
        int closed;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening, so
        // connections there are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Evicting pooled connections makes the next request open a new connection through the
        // changed proxy port instead of reusing one.
        OkGo.getInstance().getOkHttpClient().connectionPool().evictAll();
        // The returned old value is put back in finally, as with location.city.
        String proxyPort = System.setProperty("http.proxyPort", String.valueOf(closed));
        try {
            WeatherInfoActivity activity = Robolectric.buildActivity(WeatherInfoActivity.class).setup().get();
            AppHost.waitFor(() -> !activity.loading());
            // The failed query leaves the temperature blank once loading ends.
            assertEquals("", AppHost.text(activity, R.id.tv_out_tmp));
        } finally {
            System.setProperty("http.proxyPort", proxyPort);
        }
    }
}
