/*
 * A single, eagerly created instance holds the night-skin flag and the registered observers. init
 * reads the flag from AppPrefs, setNightSkin writes it back and then calls load, and load calls
 * applySkin on each observer. isDefaultSkin simply returns the flag negated.
 */
package com.example.mylib.ui.skin.core;

import android.content.Context;

import com.example.mylib.ui.skin.SkinObserver;
import com.example.mylib.utils.AppPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 皮肤管理：只有默认皮肤，没有加载皮肤包的代码。记下观察者，load 时通知它们。
 */
public class SkinManager {
    private static final SkinManager instance = new SkinManager();
    private final List<SkinObserver> observers = new ArrayList<>();
    private boolean night;

    public static SkinManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Only the default skin and the night one: no skin pack to look up.
        night = (Boolean) AppPrefs.get(context, "night_skin", false);
    }

    /**
     * 切换夜间皮肤，记下并通知观察者
     */
    public void setNightSkin(Context context, boolean night) {
        this.night = night;
        AppPrefs.put(context, "night_skin", night);
        load();
    }

    /**
     * 加载皮肤(默认皮肤)并通知观察者
     */
    public void load() {
        // Iterating over a copy lets an observer attach or detach during applySkin without causing
        // a ConcurrentModificationException.
        for (SkinObserver observer : new ArrayList<>(observers)) {
            observer.applySkin();
        }
    }

    public boolean isDefaultSkin() {
        return !night;
    }

    /**
     * BaseActivity 每次 onResume 都会 attach，同一观察者只记一次
     */
    public void attach(SkinObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void detach(SkinObserver observer) {
        observers.remove(observer);
    }
}
