/*
 * Starts the application. After the framework's own setup it installs the app info and an asset
 * decryptor, then builds a V8 runtime with a fixed table of external native and CommonJS modules
 * and initialises the Kroll runtime with it. Next, for most modules, it calls a static onAppCreate
 * hook by reflection and registers the module's metadata. All of this runs once, in order, inside
 * onCreate. Any failure to load a class or run a hook is logged under TAG and rethrown unchecked,
 * which stops startup.
 */
package be.velbevan.eas;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class EasApplication
    extends TiApplication
{
    /**
     * Log tag shared by every error message written during startup.
     */
    private static final String TAG = "EasApplication";

    @Override
    public void onCreate()
    {
        // Base framework setup runs before any of the app-specific wiring below.
        super.onCreate();

        // Assigned to the inherited appInfo field ahead of postAppInfo and the runtime setup.
        appInfo = new EasAppInfo(this);
        postAppInfo();
        // The asset decryptor is installed before the runtime is created and initialised, so it is
        // in place before KrollRuntime.init.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        // This one runtime collects all the module registrations below and is handed to
        // KrollRuntime.init only once the table is complete.
        V8Runtime v8Runtime = new V8Runtime();
        // Each block maps a JavaScript module id to its bootstrap class, loaded by name at run
        // time. The raw cast lets the Class<?> from forName fit the registration parameter. A
        // missing class makes forName throw the checked ClassNotFoundException, which gets
        // wrapped. An Error such as NoClassDefFoundError is wrapped too.
        try {
            String id = "cc.share.nl";
            v8Runtime.addExternalModule(id, (Class) Class.forName("cc.share.nl.ShareBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: cc.share.nl.ShareBootstrap");
            // An unchecked exception keeps its own type and stack, and anything else is wrapped so
            // it can leave onCreate, which declares no checked exceptions.
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        // Same pattern for the image reader. A throw here skips all the later registrations, so
        // one missing class stops startup at that point.
        try {
            String id = "cc.conferences.imagereader";
            v8Runtime.addExternalModule(id, (Class) Class.forName("cc.conferences.imagereader.ImagereaderandroidBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: cc.conferences.imagereader.ImagereaderandroidBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        // The id given here is the key this bootstrap is registered under, and the same string
        // appears again as the id in the metadata registered for this module further down.
        try {
            String id = "bencoding.alarmmanager";
            v8Runtime.addExternalModule(id, (Class) Class.forName("bencoding.alarmmanager.AlarmmanagerBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: bencoding.alarmmanager.AlarmmanagerBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        // File reader bootstrap; its id and the bootstrap's package are the same string, as in the
        // other blocks.
        try {
            String id = "cc.conferences.filereader";
            v8Runtime.addExternalModule(id, (Class) Class.forName("cc.conferences.filereader.FilereaderandroidBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: cc.conferences.filereader.FilereaderandroidBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        try {
            String id = "com.fenvivio.actionbarextras";
            v8Runtime.addExternalModule(id, (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        try {
            String id = "net.iamyellow.tiws";
            v8Runtime.addExternalModule(id, (Class) Class.forName("net.iamyellow.tiws.TiwsBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: net.iamyellow.tiws.TiwsBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        // The popup module's id is nc.popup, while its metadata below uses nc_popup as the name;
        // only the id is used for this registration.
        try {
            String id = "nc.popup";
            v8Runtime.addExternalModule(id, (Class) Class.forName("nc.popup.NcPopupBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: nc.popup.NcPopupBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        try {
            String id = "org.iotashan.TiTouchImageView";
            v8Runtime.addExternalModule(id, (Class) Class.forName("org.iotashan.TiTouchImageView.TiTouchImageViewBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: org.iotashan.TiTouchImageView.TiTouchImageViewBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        try {
            String id = "ti.waterwaveprogress";
            v8Runtime.addExternalModule(id, (Class) Class.forName("ti.waterwaveprogress.WaterwaveprogressBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.waterwaveprogress.WaterwaveprogressBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        try {
            String id = "com.williamrijksen.onesignal";
            v8Runtime.addExternalModule(id, (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        try {
            String id = "ti.googlesignin";
            v8Runtime.addExternalModule(id, (Class) Class.forName("ti.googlesignin.GooglesigninBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.googlesignin.GooglesigninBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        // ti.playservices is registered here as a native bootstrap and again in the next block as
        // a CommonJS source provider, both under the same id.
        try {
            String id = "ti.playservices";
            v8Runtime.addExternalModule(id, (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        try {
            String id = "ti.playservices";
            // The CommonJS provider is added through the static addExternalCommonJsModule rather
            // than through the runtime instance, but before init like the others.
            V8Runtime.addExternalCommonJsModule(id, (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        // Runs only after all twelve bootstrap classes and the one CommonJS provider above are
        // registered, so the runtime is initialised with the full table.
        KrollRuntime.init(this, v8Runtime);
        // Framework post-creation step, ordered after runtime init and before any module hook.
        postOnCreate();
        // Each hook block looks up a public onAppCreate(TiApplication) on the module class and
        // calls it with this application. getMethod finds only public methods, so a missing or
        // non-public hook throws NoSuchMethodException, which is wrapped and stops startup.
        // Because the receiver is null, the method must be static, or invoke throws
        // NullPointerException.
        try {
            String moduleName = "cc.share.nl.ShareModule";
            Class<?> moduleClass = Class.forName(moduleName);
            String methodName = "onAppCreate";
            Class<?> parameterTypes[] = new Class<?>[] { TiApplication.class };
            Method method = moduleClass.getMethod(methodName, parameterTypes);
            Object receiver = null;
            Object[] args = new Object[] { this };
            method.invoke(receiver, args);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: cc.share.nl.ShareModule.onAppCreate()");
            // Reflection wraps anything the hook throws in InvocationTargetException, and
            // unwrapping rethrows the hook's own failure. For example, a hook throwing
            // IllegalStateException surfaces as that same IllegalStateException. A wrapper with no
            // cause is kept and wrapped below.
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        // Metadata is registered right after the module's hook has run. The second argument is the
        // same id passed to addExternalModule above.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("share", "cc.share.nl", "114d75b9-51f7-4c40-b5ee-fe56f68b73cf", "3.0.0", "share", "Example Events B.V.", "Specify your license", "Copyright (c) 2018 by Example Events"));
        try {
            // Image reader hook, called with the same signature and null receiver as the share
            // module's.
            String moduleName = "cc.conferences.imagereader.ImagereaderandroidModule";
            Class<?> moduleClass = Class.forName(moduleName);
            String methodName = "onAppCreate";
            Class<?> parameterTypes[] = new Class<?>[] { TiApplication.class };
            Method method = moduleClass.getMethod(methodName, parameterTypes);
            Object receiver = null;
            Object[] args = new Object[] { this };
            method.invoke(receiver, args);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: cc.conferences.imagereader.ImagereaderandroidModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        // Image reader metadata, added only after its hook returned without throwing.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagereaderandroid", "cc.conferences.imagereader", "d32ec517-561d-4b5d-a979-ead307da550f", "3.0.0", "Android image reader", "Example Events", "MIT", "Copyright (c) 2018 by Example Events"));
        // No onAppCreate is called for the alarm manager; only its metadata is added, in the same
        // order as its runtime registration.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("alarmmanager", "bencoding.alarmmanager", "40b8ff43-40b3-4491-b718-968b88ee0fbb", "1.0.1", "This module provides Titanium access to Androids Alarm Manager functionality", "Alex Sample", "See include license file", "Copyright (c) 2013 by Alex Sample"));
        // File reader hook. Like every hook here, it runs on the thread executing onCreate, so its
        // work delays the rest of startup.
        try {
            String moduleName = "cc.conferences.filereader.FilereaderandroidModule";
            Class<?> moduleClass = Class.forName(moduleName);
            String methodName = "onAppCreate";
            Class<?> parameterTypes[] = new Class<?>[] { TiApplication.class };
            Method method = moduleClass.getMethod(methodName, parameterTypes);
            Object receiver = null;
            Object[] args = new Object[] { this };
            method.invoke(receiver, args);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: cc.conferences.filereader.FilereaderandroidModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        // The version field is plain text, and nothing here compares it with anything.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("filereaderandroid", "cc.conferences.filereader", "d46b850c-957e-4f55-9ce2-61da971e5bb7", "2.0", "Module to read files, in particular line by line", "Example Events", "Private", "Copyright (c) 2018 by Example Events"));
        // Action bar extras hook, following the same lookup, call and unwrap steps.
        try {
            String moduleName = "com.fenvivio.actionbarextras.ActionbarextrasModule";
            Class<?> moduleClass = Class.forName(moduleName);
            String methodName = "onAppCreate";
            Class<?> parameterTypes[] = new Class<?>[] { TiApplication.class };
            Method method = moduleClass.getMethod(methodName, parameterTypes);
            Object receiver = null;
            Object[] args = new Object[] { this };
            method.invoke(receiver, args);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: com.fenvivio.actionbarextras.ActionbarextrasModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        // The last argument holds only a year; none of these metadata fields is checked for
        // format.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Robin Sample", "MIT License - http://license-host.example", "2013"));
        // The websocket module gets metadata only, with no hook call.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("tiws", "net.iamyellow.tiws", "bdcab75e-de6f-44b6-8b01-00a1c80d04e7", "3.0.0", "TiWS is a very simple Titanium module (iOS / Android) for creating native websockets.", "Jamie Sample", "Apache License, Version 2.0", "Copyright (c) 2012 by Jamie Sample <jamie@ws-author.example>"));
        try {
            // Popup hook; its class name differs from the nc_popup name used in the metadata
            // below.
            String moduleName = "nc.popup.NcPopupModule";
            Class<?> moduleClass = Class.forName(moduleName);
            String methodName = "onAppCreate";
            Class<?> parameterTypes[] = new Class<?>[] { TiApplication.class };
            Method method = moduleClass.getMethod(methodName, parameterTypes);
            Object receiver = null;
            Object[] args = new Object[] { this };
            method.invoke(receiver, args);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: nc.popup.NcPopupModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("nc_popup", "nc.popup", "cabc314a-0f20-4850-85e2-534a25b969f5", "4.0", "Android PopupMenu", "popupdev01", "Apache License 2.0", "Copyright (c) 2017 by popup-author.example"));
        try {
            // Touch image view hook; the class is looked up with its package in mixed case,
            // exactly as registered above.
            String moduleName = "org.iotashan.TiTouchImageView.TiTouchImageViewModule";
            Class<?> moduleClass = Class.forName(moduleName);
            String methodName = "onAppCreate";
            Class<?> parameterTypes[] = new Class<?>[] { TiApplication.class };
            Method method = moduleClass.getMethod(methodName, parameterTypes);
            Object receiver = null;
            Object[] args = new Object[] { this };
            method.invoke(receiver, args);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: org.iotashan.TiTouchImageView.TiTouchImageViewModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        // The name is lower case while the id keeps mixed case; each is stored as given.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titouchimageview", "org.iotashan.TiTouchImageView", "773f5121-35cb-47cc-9081-6d0f84bf1606", "2.0.0", "TiTouchImageView", "Casey Sample", "MIT", "Copyright (c) 2014 by Casey Sample"));
        try {
            // Water wave progress hook.
            String moduleName = "ti.waterwaveprogress.WaterwaveprogressModule";
            Class<?> moduleClass = Class.forName(moduleName);
            String methodName = "onAppCreate";
            Class<?> parameterTypes[] = new Class<?>[] { TiApplication.class };
            Method method = moduleClass.getMethod(methodName, parameterTypes);
            Object receiver = null;
            Object[] args = new Object[] { this };
            method.invoke(receiver, args);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: ti.waterwaveprogress.WaterwaveprogressModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("waterwaveprogress", "ti.waterwaveprogress", "e6abc84a-ac17-44bf-a26c-f384da867ff9", "4.0.3", "waterwaveprogress", "Morgan Sample", "Apache", "Copyright (c) 2017 by"));
        try {
            // Hook of the module whose id and metadata name are the same string.
            String moduleName = "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule";
            Class<?> moduleClass = Class.forName(moduleName);
            String methodName = "onAppCreate";
            Class<?> parameterTypes[] = new Class<?>[] { TiApplication.class };
            Method method = moduleClass.getMethod(methodName, parameterTypes);
            Object receiver = null;
            Object[] args = new Object[] { this };
            method.invoke(receiver, args);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        // Name and id are identical here, unlike most other entries.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.1", "com.williamrijksen.onesignal", "Taylor Sample", "Specify your license", "Copyright (c) 2018 by Taylor Sample"));
        try {
            // Sign-in hook, the last reflective call before the play-services metadata.
            String moduleName = "ti.googlesignin.GooglesigninModule";
            Class<?> moduleClass = Class.forName(moduleName);
            String methodName = "onAppCreate";
            Class<?> parameterTypes[] = new Class<?>[] { TiApplication.class };
            Method method = moduleClass.getMethod(methodName, parameterTypes);
            Object receiver = null;
            Object[] args = new Object[] { this };
            method.invoke(receiver, args);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: ti.googlesignin.GooglesigninModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("googlesignin", "ti.googlesignin", "6c5e586e-332f-4c9e-8c28-62551f6553ef", "3.0.0", "googlesignin", "Your Name", "Specify your license", "Copyright (c) 2018 by Your Company"));
        // The play-services entry is built in a local so it can be flagged before registration. It
        // has no hook call, and its author field is empty.
        KrollModuleInfo playServicesModuleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.2", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
        // Marks the entry as a JavaScript module, matching the CommonJS provider registered under
        // the same id before runtime init. The flag is set before addCustomModuleInfo receives the
        // object.
        playServicesModuleInfo.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(playServicesModuleInfo);
    }

    /**
     * Empty override, so no verification of custom modules is done for the root activity passed
     * in.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity)
    {
    }
}
