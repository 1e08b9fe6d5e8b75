/*
 * Feeds hand-built JSON strings straight to CategoryParser, BlogParser and Guideline, and checks
 * how they flatten, label and cut short what they read. The JSON uses single quotes, which the
 * parsers are expected to accept. The helper methods each build one object of a given level, so
 * the tests can nest them.
 */
package com.example.admin.workout;

import com.example.admin.workout.model.BlogCategory;
import com.example.admin.workout.model.BlogPost;
import com.example.admin.workout.model.Category;
import com.example.admin.workout.model.CategoryChild;
import com.example.admin.workout.task.jsonParser.BlogParser;
import com.example.admin.workout.task.jsonParser.CategoryParser;
import com.example.admin.workout.task.jsonParser.Guideline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the parsers that the Workouts, Blog and Guideline screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ParserTest {

    /**
     * videoId is a raw fragment appended after content: empty to leave the key out, or text such
     * as ",'video_id':'v2'" to add it.
     */
    private static String workout(String name, String videoId) {
        return "{'name':'" + name + "','image':'i','number':5,'content':'c'" + videoId + "}";
    }

    private static String main(String name, String children) {
        return "{'name':'" + name + "','title':'t','content':'c','image':'i','category':[" + children + "]}";
    }

    private static String child(String name, int level, String workouts) {
        return "{'name':'" + name + "','image':'i','level':" + level + ",'post':[" + workouts + "]}";
    }

    @Test
    public void categoriesFlattenTheMainEntriesAndSumTheirWorkouts() {
        // Two top entries. Top1 holds A (children A1 with two workouts and A2 with one) and B with
        // no children. Top2 holds C (child C1 with one workout).
        String json = "[{'name':'Top1','main':["
                + main("A", child("A1", 1, workout("w1", "") + "," + workout("w2", ",'video_id':'v2'"))
                        + "," + child("A2", 2, workout("w3", ",'video_id':null")))
                + "," + main("B", "") + "]},"
                + "{'name':'Top2','main':[" + main("C", child("C1", 3, workout("w4", ""))) + "]}]";
        List<Category> categories = CategoryParser.parse(json);

        // The main entries A, B and C come out as one flat list; the top entries survive only as
        // each entry's parent name.
        assertEquals(3, categories.size());
        Category a = categories.get(0);
        // A sums the workouts of its children: two in A1 and one in A2 give 3.
        assertEquals(3, a.getNumWorkouts());
        assertEquals("Top1", a.getNameParent());
        // Only the first main entry under each top entry is marked first: A under Top1 and C under
        // Top2, but not B.
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(a.isFirstObject(),
                categories.get(1).isFirstObject(), categories.get(2).isFirstObject()));
        CategoryChild a1 = a.getCategoryChildList().get(0);
        assertEquals("A", a1.getNameParent());
        assertEquals(2, a1.getWorkoutList().size());
        // A missing video_id and an explicit null both give a null id.
        assertNull(a1.getWorkoutList().get(0).getVideoId());
        assertEquals("v2", a1.getWorkoutList().get(1).getVideoId());
        assertNull(a.getCategoryChildList().get(1).getWorkoutList().get(0).getVideoId());
    }

    @Test
    public void aMalformedWorkoutEndsTheCategoryParse() {
        // The second main entry holds a workout that has no number.
        String json = "[{'name':'Top','main':[" + main("A", child("A1", 1, workout("w1", "")))
                + "," + main("B", child("B1", 1, "{'name':'no number','image':'i','content':'c'}"))
                + "," + main("C", "") + "]}]";
        List<Category> categories = CategoryParser.parse(json);
        // Only A, read before the bad workout, is returned; B and C after it are dropped.
        assertEquals(1, categories.size());
        assertEquals("A", categories.get(0).getName());
    }

    private static String post(String name, String createdAt) {
        return "{'name':'" + name + "','image':'i','content':'c','created_at':'" + createdAt + "'}";
    }

    @Test
    public void blogPostsKeepTheirCategoryAndAShortDate() {
        // Food's two dates are in different formats, Later's date is not a date at all, Broken's
        // post lacks created_at, and Never has no posts.
        String json = "[{'name':'Food','image':'i','post':[" + post("p1", "2024-03-05 10:20:00")
                + "," + post("p2", "2023-12-31T23:59:59Z") + "]},"
                + "{'name':'Rest','image':'i','post':[" + post("p3", "2024-01-30") + "]},"
                + "{'name':'Later','image':'i','post':[" + post("p4", "soon") + "]},"
                + "{'name':'Broken','image':'i','post':[{'name':'no date','image':'i','content':'c'}]},"
                + "{'name':'Never','image':'i','post':[]}]";
        List<BlogCategory> blog = BlogParser.parse(json);

        // Three categories come back: Food, Rest and Later.
        assertEquals(3, blog.size());
        List<BlogPost> food = blog.get(0).getBlogPostList();
        // Both "2024-03-05 10:20:00" and "2023-12-31T23:59:59Z" are cut to the day, giving "05 Mar
        // 2024" and "31 Dec 2023".
        assertEquals("05 Mar 2024", food.get(0).getCreateTime());
        assertEquals("31 Dec 2023", food.get(1).getCreateTime());
        assertEquals("Food", food.get(1).getNameParent());
        // The first post of each category is marked first, and each post carries its category's
        // name.
        assertTrue(food.get(0).isFirstObject());
        assertFalse(food.get(1).isFirstObject());
        assertTrue(blog.get(1).getBlogPostList().get(0).isFirstObject());
        assertEquals("Rest", blog.get(1).getBlogPostList().get(0).getNameParent());
        // A created_at that cannot be read leaves an empty date rather than dropping the post.
        assertEquals("", blog.get(2).getBlogPostList().get(0).getCreateTime());
    }

    @Test
    public void guidelinesAreSortedByNumber() {
        Guideline guideline = new Guideline();
        // Number 1 goes to before, 2 to during, and 3 and 7 both go to after. Entries with the
        // same number keep their order, so b1 comes before b2.
        guideline.parse("[{'number':'1','content':'b1'},{'number':'2','content':'d'},"
                + "{'number':'3','content':'a3'},{'number':'1','content':'b2'},{'number':'7','content':'a7'}]");
        assertEquals(Arrays.asList("b1", "b2"), guideline.getBeforeList());
        assertEquals(Arrays.asList("d"), guideline.getDuringList());
        assertEquals(Arrays.asList("a3", "a7"), guideline.getAfterList());

        Guideline notAnArray = new Guideline();
        // A single object instead of an array leaves the before and after lists empty.
        notAnArray.parse("{'number':'1','content':'b'}");
        assertTrue(notAnArray.getBeforeList().isEmpty() && notAnArray.getAfterList().isEmpty());
    }
}
