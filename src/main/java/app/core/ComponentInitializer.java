/*
 * Zero-argument factory that SdkHolder's lazy adComponents field runs to build AdComponents from
 * the stored application context. It throws an uninitialized-property exception if
 * SdkHolder.initialize has not yet set that context.
 */
package app.core;

import android.content.Context;

import ads.AdComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComponentInitializer extends Lambda<AdComponents> implements Function0<AdComponents> {

    public ComponentInitializer() {
        super(0);
    }

    @Override
    public final AdComponents invoke() {
        Context context = SdkHolder.getAppContext();
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            // Unreachable, because the previous call always throws; it only satisfies flow
            // analysis.
            throw null;
        }
        return new AdComponents(context);
    }

    public static final ComponentInitializer INSTANCE = new ComponentInitializer();
}
