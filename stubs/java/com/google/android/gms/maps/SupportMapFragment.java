package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import stubs.maps.StandInMap;

/**
 * Stand-in for play-services-maps 19.0.0's SupportMapFragment, compiled over the library's class of that name: the
 * real one loads its map renderer from the Play-services app, which can't run here. This one makes
 * the renderer stand-in (stubs.maps.StandInMap) when it is created, as the library sets up its
 * delegate, and hands that map to each getMapAsync callback on the main thread; its view is an
 * empty frame.
 */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        GoogleMap ready = map();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
    }

    private GoogleMap map() {
        if (map == null) {
            map = StandInMap.create();
        }
        return map;
    }
}
