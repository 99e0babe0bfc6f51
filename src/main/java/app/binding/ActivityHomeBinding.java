/*
 * Wraps the home screen's drawer layout in a typed holder, by inflating activity_home or taking a
 * root that is already inflated, then looking up each required child by its ID. inflate hands the
 * new root to bind. bind checks the children in a fixed order and either returns a binding whose
 * fields hold those views or throws, naming the first ID it could not find. The homeMain child and
 * the drawer header include are wrapped in their own bindings, which this binding holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding {
    public final DrawerLayout rootView;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both arguments.
     */
    public final DrawerLayout drawerLayout;
    /**
     * Sub-binding built from the homeMain child; views inside that section are reached through it,
     * not through fields here.
     */
    public final MainHomeBinding homeContent;
    public final NavigationView navView;
    public final UserInfoBinding navHeader;
    public final RelativeLayout drawerMainLayout;
    public final RelativeLayout drawerSettingsLayout;
    public final RecyclerView drawerList;
    public final RecyclerView drawerSettingList;
    public final TextView toolbarSettings;

    public ActivityHomeBinding(DrawerLayout rootView, DrawerLayout drawerLayout, MainHomeBinding homeContent, NavigationView navView, UserInfoBinding navHeader, RelativeLayout drawerMainLayout, RelativeLayout drawerSettingsLayout, RecyclerView drawerList, RecyclerView drawerSettingList, TextView toolbarSettings) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.homeContent = homeContent;
        this.navView = navView;
        this.navHeader = navHeader;
        this.drawerMainLayout = drawerMainLayout;
        this.drawerSettingsLayout = drawerSettingsLayout;
        this.drawerList = drawerList;
        this.drawerSettingList = drawerSettingList;
        this.toolbarSettings = toolbarSettings;
    }

    /**
     * Returns the DrawerLayout that bind received, the outermost view of the layout.
     */
    public DrawerLayout getRootView() {
        return this.rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must place getRootView() into
        // its window or container itself.
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build layout params, but attaching is left to the next
        // step. A true attachToParent with a null parent fails at addView with a
        // NullPointerException.
        View view = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityHomeBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a DrawerLayout throws
        // ClassCastException rather than the missing-view message.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        // missingId is set just before each lookup, so it names whichever view came back null. For
        // example, if homeMain and nav_view exist but navigation_drawer_header_include does not,
        // the message names navigation_drawer_header_include.
        int missingId = R.id.homeMain;
        View homeMain = ViewBindings.findChildViewById(view, R.id.homeMain);
        if (homeMain != null) {
            MainHomeBinding homeContent = MainHomeBinding.bind(homeMain);
            missingId = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(view, R.id.nav_view);
            if (navView != null) {
                missingId = R.id.navigation_drawer_header_include;
                View headerInclude = ViewBindings.findChildViewById(view, R.id.navigation_drawer_header_include);
                if (headerInclude != null) {
                    UserInfoBinding navHeader = UserInfoBinding.bind(headerInclude);
                    missingId = R.id.rlDrawerMain;
                    RelativeLayout drawerMainLayout = ViewBindings.findChildViewById(view, R.id.rlDrawerMain);
                    if (drawerMainLayout != null) {
                        missingId = R.id.rlDrawerSettings;
                        RelativeLayout drawerSettingsLayout = ViewBindings.findChildViewById(view, R.id.rlDrawerSettings);
                        if (drawerSettingsLayout != null) {
                            missingId = R.id.rvDrawerList;
                            RecyclerView drawerList = ViewBindings.findChildViewById(view, R.id.rvDrawerList);
                            if (drawerList != null) {
                                missingId = R.id.rvDrawerSettingList;
                                RecyclerView drawerSettingList = ViewBindings.findChildViewById(view, R.id.rvDrawerSettingList);
                                if (drawerSettingList != null) {
                                    missingId = R.id.toolbarSettings;
                                    TextView toolbarSettings = ViewBindings.findChildViewById(view, R.id.toolbarSettings);
                                    if (toolbarSettings != null) {
                                        // Reached only when all eight lookups returned non-null
                                        // views.
                                        return new ActivityHomeBinding((DrawerLayout) view, drawerLayout, homeContent, navView, navHeader, drawerMainLayout, drawerSettingsLayout, drawerList, drawerSettingList, toolbarSettings);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null lookup falls through to here; getResourceName turns the integer ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
