/*
 * Fills a screen with setting hints for the device's brand and offers a button that opens the
 * matching vendor settings screen. onCreate inflates the layout, binds every view field,
 * lowercases the device brand and passes it to configureForBrand. That method picks one of four
 * configure methods, which fill the texts and then call launchWhitelistingSettings to choose the
 * target intent and wire both buttons. The outcome is reported as a WhitelistingFinishedEvent on
 * the default EventBus: true when the user taps Done or an activity result returns, false when the
 * brand is not recognised.
 */
package com.dranetec.sdk.permissions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

import logging.Logger;
import app.tracking.ViewIds;
import app.tracking.StringResources;
import app.tracking.LayoutResources;

import app.permissions.WhitelistingFinishedEvent;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class WhitelistingActivity extends Activity {
    public static final Companion Companion = new Companion(null);
    /**
     * Both buttons are bound in onCreate but get listeners only in launchWhitelistingSettings,
     * which is reached only for a recognised brand.
     */
    public Button buttonDone;
    public Button buttonSettings;
    /**
     * Computed on the first getAppLabel call from the installed application info. A lookup failure
     * such as PackageManager.NameNotFoundException is passed through rethrow, so it escapes
     * unwrapped even though it is a checked exception.
     */
    public final Lazy appLabel = LazyKt.lazy(() -> {
        try {
            return getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    });
    /**
     * These view fields are set in onCreate; each configure method checks the ones it uses and
     * throws an uninitialized-property exception if one is still null.
     */
    public TextView settingsTitle;
    public TextView autostartHeader;
    public TextView autostartText;
    public View autostartSection;
    public TextView batteryManagerHeader;
    public TextView batteryManagerText;
    public View batteryManagerSection;
    public TextView lockAppText;
    public View lockAppSection;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Rethrows the given throwable unchanged, without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Several format calls pass the label more than once; each call returns the same cached lazy
     * value, so the package lookup runs only once.
     */
    public final CharSequence getAppLabel() {
        return (CharSequence) this.appLabel.getValue();
    }

    /**
     * Every exit in this class goes through here, so the bus receives the result before the
     * activity closes.
     */
    public final void finishWithWhitelistingResult(boolean success) {
        Logger.debug("WhitelistingAct", "onWhitelistingFinished");
        EventBus.getDefault().post(new WhitelistingFinishedEvent(success));
        finish();
    }

    /**
     * Bit 1 of defaultsMask replaces success with true. For example, (activity, false, 1, null)
     * gives 1 & 1 = 1, so true is posted despite the false argument.
     */
    public static void finishWithWhitelistingResult$default(WhitelistingActivity whitelistingActivity, boolean success, int defaultsMask, Object obj) {
        if ((defaultsMask & 1) != 0) {
            success = true;
        }
        whitelistingActivity.finishWithWhitelistingResult(success);
    }

    /**
     * Handler for the Done button; through the default mask it always reports success true.
     */
    public static final void onDoneClicked(WhitelistingActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        finishWithWhitelistingResult$default(activity, false, 1, null);
    }

    /**
     * Handler for the Settings button, holding the intent chosen in launchWhitelistingSettings; a
     * failed start shows a toast and disables the button so it can't be tapped again.
     */
    public static final void onSettingsClicked(WhitelistingActivity activity, Intent intent, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        // Starting an explicit component can throw, for example ActivityNotFoundException; any
        // Throwable is caught here.
        try {
            activity.startActivity(intent);
        } catch (Throwable e) {
            Logger.warn("WhitelistingAct", Intrinsics.stringPlus("Failed to navigate to the settings ", e));
            Toast.makeText(activity, "Can't navigate to whitelisting pp", Toast.LENGTH_LONG).show();
            Button button = activity.buttonSettings;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buttonSettings");
                throw null;
            }
            button.setEnabled(false);
        }
    }

    /**
     * Matching is done on the lowercased brand, and several case labels share one configure
     * method. Any other value, including an empty string, shows no guide and reports false.
     */
    public final void configureForBrand(String brand) {
        switch (brand) {
            case "oneplus":
                configureOneplus();
                return;
            case "huawei":
                configureHuawei();
                return;
            case "xiaomi":
                configureXiaomi();
                return;
            case "poco":
                configureXiaomi();
                return;
            case "honor":
                configureHuawei();
                return;
            case "redmi":
                configureXiaomi();
                return;
            case "samsung":
                configureSamsung();
                return;
            default:
                break;
        }
        // Only the default case gets here, because every matched case returns.
        finishWithWhitelistingResult(false);
    }

    /**
     * Sets the title and the three step texts, leaves both headers as they are in the layout, then
     * targets this vendor's settings activity.
     */
    public final void configureHuawei() {
        TextView textView = this.settingsTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsTitle");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_settings_title_huawei));
        textView = this.autostartText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autostartText");
            throw null;
        }
        // Passes three positional arguments, each the same cached label, to fill the placeholders
        // of this format string.
        textView.setText(getString(StringResources.ht_whitelist_setting_auto_start_emui, new Object[]{getAppLabel(), getAppLabel(), getAppLabel()}));
        textView = this.batteryManagerText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("batteryManagerText");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_setting_power_manager_emui, new Object[]{getAppLabel()}));
        textView = this.lockAppText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockAppText");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_setting_app_lock_emui, new Object[]{getAppLabel()}));
        launchWhitelistingSettings("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
    }

    /**
     * Follows the same pattern as configureHuawei, but each step text gets a single label
     * argument; headers keep their layout text.
     */
    public final void configureXiaomi() {
        TextView textView = this.settingsTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsTitle");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_settings_title_xiaomi));
        textView = this.autostartText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autostartText");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_setting_auto_start_miui, new Object[]{getAppLabel()}));
        textView = this.batteryManagerText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("batteryManagerText");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_setting_power_manager_miui, new Object[]{getAppLabel()}));
        textView = this.lockAppText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockAppText");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_setting_app_lock_miui, new Object[]{getAppLabel()}));
        launchWhitelistingSettings("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
    }

    /**
     * The only variant that also overrides both section headers; its battery text is set without
     * format arguments.
     */
    public final void configureOneplus() {
        TextView textView = this.settingsTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsTitle");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_settings_title_oneplus));
        textView = this.autostartHeader;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autostartHeader");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_setting_autostart_header_oneplus));
        textView = this.autostartText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autostartText");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_setting_auto_start_oneplus, new Object[]{getAppLabel()}));
        textView = this.batteryManagerHeader;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("batteryManagerHeader");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_setting_battery_manager_header_oneplus));
        textView = this.batteryManagerText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("batteryManagerText");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_setting_power_manager_oneplus));
        textView = this.lockAppText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockAppText");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_setting_app_lock_oneplus, new Object[]{getAppLabel()}));
        launchWhitelistingSettings("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity");
    }

    /**
     * Sets the title and a battery text with two label arguments, and hides the other two
     * sections.
     */
    public final void configureSamsung() {
        TextView textView = this.settingsTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsTitle");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_settings_title_samsung));
        View view = this.autostartSection;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autostartSection");
            throw null;
        }
        // This brand has no auto-start or app-lock step, so those sections are
        // hidden rather than left empty.
        view.setVisibility(View.GONE);
        textView = this.batteryManagerText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("batteryManagerText");
            throw null;
        }
        textView.setText(getString(StringResources.ht_whitelist_setting_power_manager_samsung, new Object[]{getAppLabel(), getAppLabel()}));
        view = this.lockAppSection;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockAppSection");
            throw null;
        }
        view.setVisibility(View.GONE);
        launchWhitelistingSettings("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.setting.BatterySettingsActivity");
    }

    /**
     * From API 30, package visibility rules can keep queryIntentActivities from seeing a vendor
     * package; an empty result then leads to the fallback below.
     */
    @SuppressLint({"QueryPermissionsNeeded"})
    public final void launchWhitelistingSettings(String packageName, String activityName) {
        Intent specificIntent = new Intent();
        specificIntent.setComponent(new ComponentName(packageName, activityName));
        // NEW_TASK lets the vendor screen start in a task of its own.
        specificIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The vendor screen must resolve under MATCH_DEFAULT_ONLY or the
        // fallback is used.
        List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(specificIntent, PackageManager.MATCH_DEFAULT_ONLY);
        Intrinsics.checkNotNullExpressionValue(resolveInfos, "packageManager.queryIntentActivities(specificIntent, PackageManager.MATCH_DEFAULT_ONLY)");
        Logger.debug("WhitelistingAct", Intrinsics.stringPlus("Resolved handlers ", resolveInfos));
        Intent resultIntent;
        // An empty list means no installed activity matches the explicit component, so the app's
        // own details page is opened instead.
        if (resolveInfos.isEmpty()) {
            resultIntent = createAppSettingsIntent(this);
        } else {
            resultIntent = specificIntent;
        }
        Button button = this.buttonDone;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonDone");
            throw null;
        }
        button.setOnClickListener(view -> onDoneClicked(this, view));
        button = this.buttonSettings;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonSettings");
            throw null;
        }
        // resultIntent is fixed when the listener is set; later taps on Settings do not query
        // again.
        button.setOnClickListener(view -> onSettingsClicked(this, resultIntent, view));
    }

    /**
     * Builds the system app-details intent; its data URI is "package:" followed by this app's
     * package name, which selects the app whose page opens, and NO_ANIMATION suppresses the
     * transition.
     */
    public final Intent createAppSettingsIntent(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("WhitelistingAct", Intrinsics.stringPlus("onActivityResult for code ", Integer.valueOf(requestCode)));
        // Any result, whatever its request or result code, ends the screen with success true.
        finishWithWhitelistingResult$default(this, false, 1, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("WhitelistingAct", "onCreate");
        // The layout must be set before the lookups below, and every field must be bound before
        // configureForBrand runs, because the configure methods read them.
        setContentView(LayoutResources.ht_whitelisting_activity);
        View findViewById = findViewById(ViewIds.ht_whitelisting_button_done);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ht_whitelisting_button_done)");
        this.buttonDone = (Button) findViewById;
        findViewById = findViewById(ViewIds.ht_whitelisting_button_settings);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ht_whitelisting_button_settings)");
        this.buttonSettings = (Button) findViewById;
        findViewById = findViewById(ViewIds.ht_whitelist_setting_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ht_whitelist_setting_title)");
        this.settingsTitle = (TextView) findViewById;
        findViewById = findViewById(ViewIds.ht_autostart_section);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ht_autostart_section)");
        this.autostartSection = findViewById;
        findViewById = findViewById(ViewIds.ht_autostsart_header);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ht_autostsart_header)");
        this.autostartHeader = (TextView) findViewById;
        findViewById = findViewById(ViewIds.ht_autostart_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ht_autostart_text)");
        this.autostartText = (TextView) findViewById;
        findViewById = findViewById(ViewIds.ht_battery_manager_section);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ht_battery_manager_section)");
        this.batteryManagerSection = findViewById;
        findViewById = findViewById(ViewIds.ht_battery_manager_header);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ht_battery_manager_header)");
        this.batteryManagerHeader = (TextView) findViewById;
        findViewById = findViewById(ViewIds.ht_battery_manager_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ht_battery_manager_text)");
        this.batteryManagerText = (TextView) findViewById;
        findViewById = findViewById(ViewIds.ht_lock_app_section);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ht_lock_app_section)");
        this.lockAppSection = findViewById;
        findViewById = findViewById(ViewIds.ht_lock_app_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ht_lock_app_text)");
        this.lockAppText = (TextView) findViewById;
        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = brand.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        Logger.debug("WhitelistingAct", Intrinsics.stringPlus("Showing hint for brand ", lowerCase));
        configureForBrand(lowerCase);
    }
}
