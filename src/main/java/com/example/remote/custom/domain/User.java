package com.example.remote.custom.domain;

/**
 * The user carried by OrginalBaseResult's user results; no request of RemoteApi answers it.
 */
public class User {
}
