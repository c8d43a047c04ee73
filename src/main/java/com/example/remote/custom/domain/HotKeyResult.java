/*
 * Holds a keyword list response: four strings and a list of KeyWordsEntity entries, each an ID, a
 * KeyWord string and an IsDel int, all reached through plain accessors with no validation.
 */
package com.example.remote.custom.domain;

import java.util.List;

public class HotKeyResult extends BaseResult {

    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    private String resource;
    private String appurl;
    /**
     * Null until setKeyWords is called; the getter returns the stored list itself.
     */
    private List<KeyWordsEntity> keyWords;

    public void setCONTEXT_PATH(String CONTEXT_PATH) {
        this.CONTEXT_PATH = CONTEXT_PATH;
    }

    public void setBEITAI_API_UUID(String BEITAI_API_UUID) {
        this.BEITAI_API_UUID = BEITAI_API_UUID;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public void setKeyWords(List<KeyWordsEntity> keyWords) {
        this.keyWords = keyWords;
    }

    public String getCONTEXT_PATH() {
        return CONTEXT_PATH;
    }

    public String getBEITAI_API_UUID() {
        return BEITAI_API_UUID;
    }

    public String getResource() {
        return resource;
    }

    public String getAppurl() {
        return appurl;
    }

    public List<KeyWordsEntity> getKeyWords() {
        return keyWords;
    }

    /**
     * One keyword with its ID and IsDel flag; no ordering, deduplication or filtering on IsDel
     * happens here.
     */
    public static class KeyWordsEntity {
        private int ID;
        private String KeyWord;
        private int IsDel;

        public void setIsDel(int isDel) {
            IsDel = isDel;
        }

        public void setKeyWord(String keyWord) {
            KeyWord = keyWord;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getIsDel() {
            return IsDel;
        }

        public String getKeyWord() {
            return KeyWord;
        }

        public int getID() {
            return ID;
        }
    }
}
