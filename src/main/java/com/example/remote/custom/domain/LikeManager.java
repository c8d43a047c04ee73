/*
 * Keeps four separate lists of strings per instance, each starting empty; the fields are public,
 * so callers change them directly.
 */
package com.example.remote.custom.domain;

import java.util.ArrayList;
import java.util.List;

public class LikeManager {
    //正文点赞和取消点赞
    public List<String> likeList = new ArrayList<>();
    public List<String> unlikeList = new ArrayList<>();
    //评论点赞
    public List<String> commentlikeList = new ArrayList<>();
    public List<String> collectlikeList = new ArrayList<>();

}
