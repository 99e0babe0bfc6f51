package app.tracking;

/**
 * Defines a common class for resource identifiers.
 */
public final class SyncIds {
    /**
     * These are resource ids for boolean settings. Resolve each one through Resources to get its
     * actual on or off value.
     */
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    /**
     * Several ids below share the same dranetec_sync_auto_enabled prefix. The constant names
     * must match the resource names exactly, so do not shorten or rename them.
     */
    public static final int dranetec_sync_auto_enabled = 0x7f050006;
    public static final int dranetec_sync_auto_enabled_launch = 0x7f050007;
    public static final int dranetec_sync_auto_enabled_pk = 0x7f050008;
    public static final int dranetec_sync_auto_enabled_tracking_active = 0x7f050009;
    public static final int dranetec_sync_auto_enabled_tracking_active_push_off = 0x7f05000a;
}
