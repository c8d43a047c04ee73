/*
 * Holds four public fields and prints them in toString, where strings appear in single quotes and
 * a null one prints as 'null'.
 */
package com.example.remote.custom.domain;

public class Info {
    public int id;
    public String name;
    public String url;
    public String title;

    @Override
    public String toString() {
        return "Info{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
