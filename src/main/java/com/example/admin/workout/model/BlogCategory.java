/*
 * Groups blog posts under a named category. BlogFragment lists the name, and the post list is set
 * whole, keeping the same list object.
 */
package com.example.admin.workout.model;

import java.util.List;

/**
 * A blog category and its posts.
 */
public class BlogCategory {
    private String name;
    private String url;
    private List<BlogPost> blogPostList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<BlogPost> getBlogPostList() {
        return blogPostList;
    }

    public void setBlogPostList(List<BlogPost> blogPostList) {
        this.blogPostList = blogPostList;
    }
}
