/*
 * Generic reply wrapper that pairs a result string with a data payload of type T. The inner
 * classes fix T to a list of Info, a single User, a Gson JsonObject or a list of User.
 */
package com.example.remote.custom.domain;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * 服务器返回对象
 *
 * @param <T> 返回对象数据
 */
public class OrginalBaseResult<T> {
    public String result;
    public T data;

    /**
     * These inner classes are not static, so creating one with new needs an enclosing
     * OrginalBaseResult instance.
     */
    public class InfoListResult extends OrginalBaseResult<List<Info>> {
    }

    public class WrapUserResult extends OrginalBaseResult<User> {
    }

    public class JObjectResult extends OrginalBaseResult<JsonObject> {
    }

    public class UserResult extends OrginalBaseResult<List<User>> {
    }

    @Override
    public String toString() {
        return "OrginalBaseResult{" +
                "result='" + result + '\'' +
                ", data=" + data +
                '}';
    }
}
