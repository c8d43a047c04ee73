package com.example.remote.core;

public abstract class ApiBaseUrl {

    /**
     * 默认请求方式
     */
    private final String scheme = "http://";

    protected String scheme(){
        return scheme;
    }

    public String buildBaseUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(scheme())
                .append("www.shop.example")
                .append(":")
                .append(80)
                .append("/BuildingMaterials/api/");
        return sb.toString();
    }
}
