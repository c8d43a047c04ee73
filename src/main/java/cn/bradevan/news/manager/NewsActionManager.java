/*
 * Records the ids a user has collected, liked, comment-liked or unliked, all in one LikeManager
 * object stored as JSON under the "like_manager" preference. Each add method reads that JSON,
 * appends to one list and writes the whole object back. Each is-check reads it afresh and scans
 * one list, so nothing is cached between calls.
 */
package cn.bradevan.news.manager;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.mylib.utils.AppPrefs;
import com.example.remote.custom.domain.LikeManager;

public class NewsActionManager {
	 public static NewsActionManager instance=null;
	    /**
	     * Static, and set by the private constructor, so only the first context passed to
	     * getInstance is kept and later arguments are ignored.
	     */
	    public static Context appContext;
	    private NewsActionManager(Context context){
	        this.appContext=context;
	    }

	    /**
	     * The outer null test skips locking once the instance exists. The inner test, under the
	     * lock, stops two threads that both saw null from each building one.
	     */
	    public static NewsActionManager getInstance(Context context){
	        if(instance == null){
	            synchronized (NewsActionManager.class){
	                if(instance == null){
	                    instance = new NewsActionManager(context);
	                }
	            }
	        }
	        return instance;
	    }

	    public void addCollectLike(String likeid){
	    	String like_json = (String)AppPrefs.get(appContext, "like_manager", "");
	        // An empty preference parses to null, which is why a fresh LikeManager is created
	        // below on first use.
	        LikeManager lms = JSON.parseObject(like_json, LikeManager.class);

	        if (lms == null) {
	            lms = new LikeManager();
	        }

	        // Appends without checking for an existing entry, so adding an id twice stores it
	        // twice. Also, "" + likeid turns a null id into the string "null".
	        lms.collectlikeList.add("" + likeid);
	        String mLiketring = JSON.toJSONString(lms);
	        // All four lists are written back, not just the changed one, because they share a
	        // single preference value.
	        AppPrefs.put(appContext, "like_manager", mLiketring);
	    }


	/**
	 * Same read, append and write cycle as addCollectLike, applied to commentlikeList.
	 */
	public void addCommentLike(String likeid){
        String like_json = (String)AppPrefs.get(appContext, "like_manager", "");
        LikeManager lms = JSON.parseObject(like_json, LikeManager.class);

        if (lms == null) {
            lms = new LikeManager();
        }

        lms.commentlikeList.add("" + likeid);
        String mLiketring = JSON.toJSONString(lms);
        AppPrefs.put(appContext, "like_manager", mLiketring);
    }
	    
	    public void addLike(String likeid){
	    	String like_json = (String)AppPrefs.get(appContext, "like_manager", "");
	        LikeManager lms = JSON.parseObject(like_json, LikeManager.class);

	        if (lms == null) {
	            lms = new LikeManager();
	        }

	        lms.likeList.add("" + likeid);
	        String mLiketring = JSON.toJSONString(lms);
	        AppPrefs.put(appContext, "like_manager", mLiketring);
	    }
	    
	    public void addUnlike(String likeid){
	    	String like_json = (String)AppPrefs.get(appContext, "like_manager", "");
	        LikeManager lms = JSON.parseObject(like_json, LikeManager.class);

	        if (lms == null) {
	            lms = new LikeManager();
	        }

	        lms.unlikeList.add("" + likeid);
	        String mLiketring = JSON.toJSONString(lms);
	        AppPrefs.put(appContext, "like_manager", mLiketring);
	    }
	    public boolean isCollected(String likeid){
	        boolean return_code=false;
	        String like_json = (String)AppPrefs.get(appContext, "like_manager", "");
	        LikeManager lms = JSON.parseObject(like_json, LikeManager.class);
	        if (lms == null) {
	            lms = new LikeManager();
	        }
	        // Linear scan that stops at the first equal id, so duplicates do not change the
	        // result. An empty store returns false.
	        for (String ll :lms.collectlikeList){
	            if(ll.equals(likeid)){
	                return_code =true;
	                break;
	            }
	        }
	        return return_code;
	    }

    public boolean isCommentLiked(String likeid){
        boolean return_code=false;
        String like_json = (String)AppPrefs.get(appContext, "like_manager", "");
        LikeManager lms = JSON.parseObject(like_json, LikeManager.class);
        if (lms == null) {
            lms = new LikeManager();
        }
        for (String ll :lms.commentlikeList){
            if(ll.equals(likeid)){
                return_code =true;
                break;
            }
        }
        return return_code;
    }
	    
	    public boolean isLiked(String likeid){
	        boolean return_code=false;
	        String like_json = (String)AppPrefs.get(appContext, "like_manager", "");
	        LikeManager lms = JSON.parseObject(like_json, LikeManager.class);
	        if (lms == null) {
	            lms = new LikeManager();
	        }
	        for (String ll :lms.likeList){
	            if(ll.equals(likeid)){
	                return_code =true;
	                break;
	            }
	        }
	        return return_code;
	    }
	    public boolean isUnliked(String likeid){
	        boolean return_code=false;
	        String like_json = (String)AppPrefs.get(appContext, "like_manager", "");
	        LikeManager lms = JSON.parseObject(like_json, LikeManager.class);
	        if (lms == null) {
	            lms = new LikeManager();
	        }
	        for (String ll :lms.unlikeList){
	            if(ll.equals(likeid)){
	                return_code =true;
	                break;
	            }
	        }
	        return return_code;
	    }
}
