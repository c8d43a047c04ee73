package com.example.remote.core;

public abstract class ApiBaseUrl {

    /**
     * 默认请求方式
     */
    private final String scheme = "http://";

    /**
     * Subclasses may override this to change the scheme, because buildBaseUrl reads it through
     * this method rather than the field.
     */
    protected String scheme(){
        return scheme;
    }

    public String buildBaseUrl() {
        // The system property api.baseUrl (e.g. http://127.0.0.1:8080/BuildingMaterials/api/) points
        // the app at another server; without it the address below is used.
        String override = System.getProperty("api.baseUrl");
        if (override != null)
            return override;
        StringBuilder sb = new StringBuilder();
        sb.append(scheme())
                .append("www.shop.example")
                .append(":")
                .append(80)
                .append("/BuildingMaterials/api/");
        return sb.toString();
    }

    /**
     * A page of the site beside the API (e.g. the article page): on the api.baseUrl server when
     * that property is set, else at the given address.
     */
    public String buildSiteUrl(String defaultUrl) {
        String override = System.getProperty("api.baseUrl");
        if (override == null)
            return defaultUrl;
        String path = "/BuildingMaterials/";
        return override.substring(0, override.indexOf(path)) + defaultUrl.substring(defaultUrl.indexOf(path));
    }
}
