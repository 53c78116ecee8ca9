/*
 * Starts the app under Robolectric and checks what its startup leaves behind. The first test
 * checks three things: the V8 runtime's native module ids in registration order, the CommonJS
 * provider for ti.playservices, and the recorded module info and posted app id. The second test
 * resolves the launcher intent and drives the activity to resumed.
 */
package be.velbevan.eas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionInfo;

import java.util.Arrays;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EasApplicationTest
{
    @Test
    public void startRegistersModulesAndAppInfo()
    {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof EasApplication);

        V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
        // The list is compared in order, so reordering the startup registrations breaks this; the
        // runtime's list keeps duplicates, so an id added twice also fails.
        assertEquals(Arrays.asList("cc.share.nl", "cc.conferences.imagereader", "bencoding.alarmmanager",
            "cc.conferences.filereader", "com.fenvivio.actionbarextras", "net.iamyellow.tiws", "nc.popup",
            "org.iotashan.TiTouchImageView", "ti.waterwaveprogress", "com.williamrijksen.onesignal",
            "ti.googlesignin", "ti.playservices"), runtime.getExternalModuleIds());
        assertEquals("ti.playservices.CommonJsSourceProvider",
            V8Runtime.getExternalCommonJsModule("ti.playservices").getName());

        Map<String, KrollModuleInfo> info = KrollModule.getCustomModuleInfo();
        // The info map is keyed by id, so a repeated registration replaces an entry rather than
        // adding one.
        assertEquals(12, info.size());
        assertTrue(info.get("ti.playservices").isJSModule());
        assertTrue(!info.get("cc.share.nl").isJSModule());

        // getAppInfo returns only what postAppInfo stored, so this throws if startup never posted
        // the app info.
        assertEquals("be.velbevan.eas", ((TiApplication) context).getAppInfo().getId());
    }

    @Test
    public void launcherIntentOpensEasActivity() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("be.velbevan.eas");
        assertEquals(EasActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(EasActivity.class, launch).setup().get().isResumed());

        // getPermissionInfo throws NameNotFoundException when no such permission is declared, and
        // the throws clause lets that fail the test.
        PermissionInfo permission = context.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
    }
}
