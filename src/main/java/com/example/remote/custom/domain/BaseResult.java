package com.example.remote.custom.domain;

/**
 * Common part of every server reply: its status code. "00001" is success, "04001" an expired
 * session; the rest of the reply lives in the subclasses.
 */
public class BaseResult {
    /**
     * Kept as text so codes like "00001" keep their leading zeros when compared.
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
