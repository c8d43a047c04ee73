package com.example.mylib.utils.log;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;

/**
 * Log chunker
 * <p>
 * Splits a string into chunks of at most 4000 characters before logging it.
 */
public class LogChunker {
    /*
     * Logs a string, split into chunks where needed.
     *
     * @param chunkMethod Log level
     * @param chunkName   Tag of the log
     * @param chunk       Text to log
     */
    public static void logLong(int chunkMethod, String chunkName, String chunk) {
        int MAX_LOG_LENGTH = 4000;
        // Counts full 4000-char chunks; e.g. 9000 chars gives 2, logged as [0,4000), [4000,8000),
        // [8000,9000). A null chunk throws here.
        int chunkCount = chunk.length() / MAX_LOG_LENGTH;

        if (chunkCount > 0) {
            // The Chunk amount is greater than 0, so we have to log multiples chunks of the original log
            int i = 0, maxLength = 0;
            for (i = 0; i <= chunkCount; i++) {
                // The last pass always ends at the string's end; for an exact multiple such as
                // 8000 it logs an empty final chunk.
                maxLength = i == chunkCount ? chunk.length() : (i + 1) * MAX_LOG_LENGTH;
                printChunk(chunkMethod, chunkName, chunk.substring(i * MAX_LOG_LENGTH, maxLength));
            }
        } else {
            // Print the chunk cause we have fewer than 4000 chars
            printChunk(chunkMethod, chunkName, chunk);
        }
    }

    /*
    * Logs a single chunk.
    *
    * @param chunkMethod Log level
    * @param chunkName   Tag of the log
    * @param chunk       Chunk to log
    */
    @TargetApi(Build.VERSION_CODES.FROYO)
    private static void printChunk(int chunkMethod, String chunkName, String chunk) {
        // Only the six plain levels are handled; any other value, including JSON and XML, logs
        // nothing.
        switch (chunkMethod) {
            case AppLog.V: {
                Log.v(chunkName, chunk);
                break;
            }
            case AppLog.D: {
                Log.d(chunkName, chunk);
                break;
            }

            case AppLog.I: {
                Log.i(chunkName, chunk);
                break;
            }

            case AppLog.W: {
                Log.w(chunkName, chunk);
                break;
            }

            case AppLog.E: {
                Log.e(chunkName, chunk);
                break;
            }

            case AppLog.WTF: {
                Log.wtf(chunkName, chunk);
                break;
            }
        }
    }
}
