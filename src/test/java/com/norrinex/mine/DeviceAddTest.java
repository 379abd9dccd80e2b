/*
 * Tests adding a device, checking camera permission handling, the QR scanner and server binding.
 * frame renders a QR code into a raw 400x400 pixel buffer that is fed to the scanner as a preview
 * frame. addScreen opens the add screen directly with a token for user "3" stored in MMKV. The
 * server's device list, read through DevicesTest, confirms each bind.
 */
package com.norrinex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norrinex.app.Screens;
import com.norrinex.app.TestApp;
import com.norrinex.common.event.common.BaseActivityEvent;
import com.norrinex.main.view.activity.HypertensionMainActivity;
import com.norrinex.mine.view.activity.DeviceAddActivity;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Adding a device: camera permission, QR scanner, binding. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddTest {
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    /** A 400x400 camera frame with the QR code of text in its middle. */
    private static int[] frame(String text) throws Exception {
        // The QR code is 160x160 modules; it is drawn at offset 120 on both axes, so 120 + 160 +
        // 120 fills the 400-pixel width with a white margin.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 160, 160);
        int[] px = new int[400 * 400];
        Arrays.fill(px, 0xFFFFFFFF);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 160; x++) {
                // Each module maps to one opaque pixel; module (0,0) lands at index 120*400 + 120
                // = 48120.
                px[(y + 120) * 400 + x + 120] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return px;
    }

    private static Activity addScreen() throws Exception {
        // The add screen reads its user's token from the default MMKV store, so it is written
        // before the screen starts.
        MMKV.defaultMMKV().encode("token", TestApp.server().issueToken("3"));
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), DeviceAddActivity.class));
    }

    @Test
    public void scannedCodeBindsDeviceAndOpensMainScreen() throws Exception {
        Activity devices = DevicesTest.myDevices();
        Screens.run(600);
        devices.findViewById(R.id.add_device).performClick();
        Activity add = Screens.next(5000);
        assertEquals(View.VISIBLE, add.findViewById(R.id.back).getVisibility());
        Screens.run(600);
        add.findViewById(R.id.add_right_now).performClick();
        assertEquals(CAMERA[0], shadowOf(add).getLastRequestedPermission().requestedPermissions[0]);
        // Takes one pending started-activity intent off the shadow application's queue before the
        // grant, so it is not read as the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // Delivers the grant with request code 0, which opens the scanner.
        add.onRequestPermissionsResult(0, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
        Activity scan = Screens.next(5000);
        QRCodeView scanner = scan.findViewById(R.id.sweep_area);
        // Reporting a dark environment appends the flashlight hint to the scan box tip.
        scanner.onAmbientBrightness(true);
        assertTrue(scanner.getScanBoxView().getTipText().endsWith("\n环境过暗，请打开闪光灯"));
        // The code holds a URL whose deviceNo parameter carries the device number to bind.
        scanner.onPreviewFrame(frame("https://example.invalid/d?t=1&deviceNo=BP2021000002"), 400, 400);
        // A successful scan vibrates for 200 ms and closes the scanner.
        assertEquals(200, shadowOf((Vibrator) scan.getSystemService(Activity.VIBRATOR_SERVICE)).getMilliseconds());
        assertTrue(scan.isFinishing());
        assertEquals(HypertensionMainActivity.class, Screens.next(10000).getClass());
        // Binding also finishes the add screen once the main screen opens.
        assertTrue(add.isFinishing());
        assertTrue(DevicesTest.serverDevices().contains("BP2021000002"));
    }

    @Test
    public void deniedCameraExplainsThenAsksAgainOrCloses() throws Exception {
        Activity add = addScreen();
        add.findViewById(R.id.add_right_now).performClick();
        // Kept so the second request can be told apart from the first.
        Object asked = shadowOf(add).getLastRequestedPermission();
        add.onRequestPermissionsResult(0, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button asks for the camera again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(100);
        assertNotSame(asked, shadowOf(add).getLastRequestedPermission());
        add.onRequestPermissionsResult(0, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        // A second denial shows a new dialog rather than reusing the first.
        assertNotSame(dialog, dialog = ShadowAlertDialog.getLatestAlertDialog());
        // The negative button closes the add screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.run(100);
        assertTrue(add.isFinishing());
    }

    @Test
    public void scannedTextWithoutEqualsSignIsTheDeviceNumber() throws Exception {
        addScreen();
        // Posts the bare text with event code 257 on the default EventBus; with no '=' in it, the
        // whole text is bound as the device number.
        EventBus.getDefault().post(new BaseActivityEvent<>(257, "BP2021000003"));
        // Waits up to 10000 for the screen to start its next activity, which happens only after
        // the bind.
        Screens.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        assertTrue(DevicesTest.serverDevices().contains("BP2021000003"));
    }
}
