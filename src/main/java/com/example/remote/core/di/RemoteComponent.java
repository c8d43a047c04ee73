/*
 * Accessors for the context, the shared ApiClient and the ParamsFactory that DaggerRemoteComponent
 * wires up.
 */
package com.example.remote.core.di;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.custom.ParamsFactory;

public interface RemoteComponent {
    Context context();

    ApiClient apiClient();

    ParamsFactory dataSource();
}
