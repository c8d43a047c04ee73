// Stand-in for the jjdxm-ijkplayer wrapper (com.dou361.ijkplayer), not served by Maven Central; only what this app calls.
package com.dou361.ijkplayer.bean;

/** One entry of a play list: the stream address. */
public class VideoijkBean {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
