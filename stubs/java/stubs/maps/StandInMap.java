package stubs.maps;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the Google map renderer, which needs the Play-services app: a real GoogleMap over a
 * delegate that draws nothing (each call answers a default, an interface answers another such
 * delegate) and records what the screen adds, and the camera and marker factories set up the same
 * way, so the map screens' own code runs. The stand-in SupportMapFragment hands it to getMapAsync.
 */
public final class StandInMap {
    /** The calls made on the stand-in's delegates: {method name, arguments}, e.g. addMarker with its MarkerOptions. */
    public static final java.util.List<Object[]> CALLS = new java.util.concurrent.CopyOnWriteArrayList<>();

    private StandInMap() {
    }

    /** The arguments of each call of that name, in order. */
    public static java.util.List<Object> args(String name) {
        java.util.List<Object> out = new java.util.ArrayList<>();
        for (Object[] call : CALLS) {
            if (call[0].equals(name)) {
                out.add(((Object[]) call[1])[0]);
            }
        }
        return out;
    }

    public static GoogleMap create() {
        initFactory(CameraUpdateFactory.class);
        initFactory(com.google.android.gms.maps.model.BitmapDescriptorFactory.class);
        return new GoogleMap(nothing(IGoogleMapDelegate.class));
    }

    /** Calls the factory's static set-up method (the one taking its delegate interface). */
    private static void initFactory(Class<?> factory) {
        for (Method m : factory.getDeclaredMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInterface()
                    && m.getReturnType() == void.class) {
                try {
                    m.setAccessible(true);
                    m.invoke(null, nothing(m.getParameterTypes()[0]));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T nothing(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            CALLS.add(new Object[]{method.getName(), args == null ? new Object[]{null} : args});
            // Answers are fixed defaults whatever came before: after setMyLocationEnabled(true),
            // isMyLocationEnabled still gives false, where the real map gives true.
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == String.class) return "";
            if (r.isInterface()) return nothing(r);
            return null;
        });
    }
}
