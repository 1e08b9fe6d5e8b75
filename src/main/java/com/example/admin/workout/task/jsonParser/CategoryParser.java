/*
 * Flattens a three-level JSON tree into Category objects. Each top-level entry contributes one
 * Category per element of its "main" array; each Category holds CategoryChild entries from the
 * nested "category" array, and each child carries Workout entries that parseToWorkout builds from
 * its "post" array. A Category also records its group's name and the total number of workouts
 * across its children. A missing field ends parsing and returns the Categories already finished.
 */
package com.example.admin.workout.task.jsonParser;

import com.example.admin.workout.model.Category;
import com.example.admin.workout.model.CategoryChild;
import com.example.admin.workout.model.Workout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryParser {

    // parse json category to list category
    public static List<Category> parse(String result) {

        // prepare container
        List<Category> listCategory = new ArrayList<>();

        try {
            // get json array
            JSONArray categoryJsonArray = new JSONArray(result);

            for (int i = 0; i < categoryJsonArray.length(); ++i) {

                JSONObject categoryJsonObject = categoryJsonArray.getJSONObject(i);

                String parentName = categoryJsonObject.getString("name");

                JSONArray unionMainJsonArray = categoryJsonObject.getJSONArray("main");

                // The top-level entries produce no objects of their own; only their "main"
                // elements become Categories, so the result holds one Category per main element
                // across all groups.
                for (int j = 0; j < unionMainJsonArray.length(); j++) {

                    List<CategoryChild> categoryChildList = new ArrayList<>();

                    JSONObject unionMainJsonObject = (JSONObject) unionMainJsonArray.get(j);

                    String mainName = (String) unionMainJsonObject.get("name");

                    JSONArray categoryChildJsonArray = (JSONArray) unionMainJsonObject.get("category");

                    String mainTitle = unionMainJsonObject.getString("title");

                    String mainContent = unionMainJsonObject.getString("content");

                    String mainUrl = unionMainJsonObject.getString("image");

                    // Reset for each main entry, so the count covers only this Category's
                    // children; children with 3 and 4 posts give 7.
                    int numWorkout = 0;

                    for (int k = 0; k < categoryChildJsonArray.length(); k++) {

                        JSONObject categoryChildJsonObject = (JSONObject) categoryChildJsonArray.get(k);

                        String name = (String) categoryChildJsonObject.get("name");

                        String url = (String) categoryChildJsonObject.get("image");

                        // level has to be a JSON integer for this cast to succeed.
                        int level = (Integer) categoryChildJsonObject.get("level");

                        JSONArray workoutJsonArray = (JSONArray) categoryChildJsonObject.get("post");

                        // Counted from the raw array length, which equals the number of parsed
                        // workouts because parseToWorkout adds one per element.
                        numWorkout = numWorkout + workoutJsonArray.length();

                        List<Workout> workouts = parseToWorkout(workoutJsonArray);

                        CategoryChild child = new CategoryChild();

                        child.setName(name);

                        child.setUrl(url);

                        child.setLevel(level);

                        child.setWorkoutList(workouts);

                        // A child's parent name is its main entry's name, while the Category's
                        // parent name below is the top-level group name.
                        child.setNameParent(mainName);

                        categoryChildList.add(child);
                    }

                    Category category = new Category();

                    category.setCategoryChildList(categoryChildList);

                    category.setContent(mainContent);

                    category.setName(mainName);

                    category.setNumWorkouts(numWorkout);

                    category.setNameParent(parentName);

                    category.setTitle(mainTitle);

                    category.setUrl(mainUrl);

                    // j restarts at 0 for every top-level entry, so the first Category of each
                    // group is flagged.
                    if (j == 0) {

                        category.setFirstObject(true);
                    } else {
                        category.setFirstObject(false);
                    }

                    listCategory.add(category);
                }
            }

        } catch (JSONException e) {

            e.printStackTrace();
        }

        return listCategory;
    }

    /**
     * Builds one Workout per element in array order. A JSONException here reaches parse, which
     * then drops the Category being built and all later ones.
     */
    private static List<Workout> parseToWorkout(JSONArray workoutJsonArray) throws JSONException {

        List<Workout> workouts = new ArrayList<>();

        for (int p = 0; p < workoutJsonArray.length(); p++) {

            JSONObject workoutJsonObject = (JSONObject) workoutJsonArray.get(p);

            Workout workout = new Workout();

            String name = (String) workoutJsonObject.get("name");

            String url = (String) workoutJsonObject.get("image");

            int number = (Integer) workoutJsonObject.get("number");

            String guide = (String) workoutJsonObject.get("content");

            // isNull is true both for a missing key and for a JSON null, so in either case
            // setVideoId is skipped and the Workout keeps whatever default it has.
            if (!workoutJsonObject.isNull("video_id")) {

                String videoId = (String) workoutJsonObject.get("video_id");

                workout.setVideoId(videoId);
            }

            workout.setGuide(guide);

            workout.setName(name);

            workout.setNumber(number);

            workout.setUrl(url);

            workouts.add(workout);
        }
        return workouts;
    }
}
