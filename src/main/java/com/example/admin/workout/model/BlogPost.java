/*
 * Holds one blog post's fields as plain values with getters and setters and no logic. Each field
 * is null, or false for firstObject, until a setter fills it.
 */
package com.example.admin.workout.model;

/**
 * One blog post; createTime is already formatted as "dd MMM yyyy" by BlogParser.
 */
public class BlogPost {
    private String name;
    private String nameParent;
    private String content;
    private String url;
    /**
     * Kept as a string, not a date: nothing here parses or checks it.
     */
    private String createTime;
    private boolean firstObject;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameParent() {
        return nameParent;
    }

    public void setNameParent(String nameParent) {
        this.nameParent = nameParent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isFirstObject() {
        return firstObject;
    }

    public void setFirstObject(boolean firstObject) {
        this.firstObject = firstObject;
    }
}
