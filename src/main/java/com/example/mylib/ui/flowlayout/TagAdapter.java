/*
 * Supplies tag data and views: getCount and getItem read the list, subclasses build each view in
 * getView, and notifyDataChanged forwards to the listener from setOnChangedListener. It also keeps
 * a set of selected positions.
 */
package com.example.mylib.ui.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {
    private List<T> data;
    private HashSet<Integer> selectedPositions = new HashSet<>();
    private OnChangedListener listener;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public TagAdapter(T[] data) {
        // The array is copied into an ArrayList, so the list can grow and later writes to the
        // array are not seen.
        this.data = new ArrayList<>(Arrays.asList(data));
    }

    void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public void notifyDataChanged() {
        // Precondition: setOnChangedListener has been called.
        listener.onChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public boolean canSelect(int position, T item) {
        // Default: no position can be selected.
        return false;
    }


    public abstract View getView(FlowLayout parent, int position, T t);


    interface OnChangedListener {
        void onChanged();
    }

}
