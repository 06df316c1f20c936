/*
 * Checks what logging in the demo account leaves for MQTT and the local database. The gateway's
 * topic is subscribed in MQTTManager, and its AES key and sub-devices are stored through
 * GreenDaoUtil. Unsubscribing then removes the topic.
 */
package com.lannero.zddzn.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.core.MQTTManager;
import com.lannero.zddzn.standin.ApiData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MqttHelperTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    @Test
    public void afterLoginTheHomesGatewayIsSubscribedKeyedAndListed() {
        AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);

        assertTrue(MQTTManager.getInstance(null).hasSubcribeTopic("A4C138000001"));
        assertEquals(AppHost.gateway.aesKey, GreenDaoUtil.getZigBeeGateInfo(ApiData.DEMO_GATEWAY).getAesKey());
        // Index 1 on the demo gateway is the lock, with device type 70, its MAC and its name.
        HmSubDeviceBean lock = GreenDaoUtil.getHmSubDeviceByGateMacAndIndex(ApiData.DEMO_GATEWAY, 1);
        assertEquals(70, lock.getDeviceType());
        assertEquals("00158D0000000001", lock.getDeviceMac());
        assertEquals("门锁", lock.getDeviceName());

        MQTTManager manager = MQTTManager.getInstance(MqttHelper.getInstance());
        assertTrue(manager.hasSubcribeTopic(ApiData.DEMO_GATEWAY));
        // The literal and ApiData.DEMO_GATEWAY name one topic: unsubscribing the constant makes
        // the literal's check false.
        manager.unsubScribe(ApiData.DEMO_GATEWAY);
        assertFalse(manager.hasSubcribeTopic("A4C138000001"));
    }
}
