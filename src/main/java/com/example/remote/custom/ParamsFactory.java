/*
 * Lazily created singleton that hands out parameter maps for requests. getInstance builds the one
 * instance on first use, and createParams returns a new empty HashMap on every call.
 */
package com.example.remote.custom;

import java.util.HashMap;
import java.util.Map;

public class ParamsFactory {

    private static ParamsFactory instance;

    private ParamsFactory() {
    }

    public static ParamsFactory getInstance() {
        if (instance == null) {

            synchronized (ParamsFactory.class) {
                if (instance == null) {
                    instance = new ParamsFactory();
                }
            }
        }
        return instance;
    }


    /**
     * A fresh map per call means two requests never share or overwrite each other's parameters.
     */
    public Map<String, String> createParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        return hashMap;
    }

}
