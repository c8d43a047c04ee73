/*
 * Empty subclass of ApiBaseUrl that adds no members, so it behaves exactly like its parent.
 */
package com.example.remote.custom;

import com.example.remote.core.ApiBaseUrl;

public class CustomRemoteBase extends ApiBaseUrl {
}
