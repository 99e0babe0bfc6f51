/*
 * Uses the content-provider lifecycle as a startup hook, because the platform creates providers
 * when the app process starts, before Application.onCreate. onCreate stores the provider's context
 * in a static field and initializes the SDK singleton with it, so the host app does not need to
 * call anything. Every data operation is a stub that returns null or 0. The static context has to
 * be set before getApplicationContext is read, otherwise that getter throws.
 */
package com.dranetec.sdk.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import app.core.SdkHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DraneTecInitProvider extends ContentProvider {
    /**
     * Set in onCreate; reading it through Companion.getApplicationContext throws while it is still
     * null.
     */
    public static Context applicationContext;
    public static final Companion Companion = new Companion(null);

    @Override
    public boolean onCreate() {
        Companion companion = Companion;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        if (Build.VERSION.SDK_INT >= 30) {
            // The attribution context returned here is not kept, so the stored context is the
            // plain provider context.
            context.createAttributionContext("dranetec-sdk");
        }
        companion.setApplicationContext(context);
        SdkHolder.instance.initialize(companion.getApplicationContext());
        // Returning true reports the provider as successfully loaded.
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // No data is exposed: inserts and queries return null, getType has no MIME type, and
        // delete and update report zero rows.
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
        }

        public final Context getApplicationContext() {
            Context context = DraneTecInitProvider.applicationContext;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            // Not reached, because the call above always throws; the statement only ends the
            // method for the compiler.
            throw null;
        }

        public final void setApplicationContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            DraneTecInitProvider.applicationContext = context;
        }
    }
}
