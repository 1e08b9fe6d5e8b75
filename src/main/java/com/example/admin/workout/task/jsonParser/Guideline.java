/*
 * Sorts guideline texts from a JSON array into before, during and after lists, chosen by each
 * entry's "number" field.
 */
package com.example.admin.workout.task.jsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Guideline {

    private List<String> beforeList = new ArrayList<>();

    private List<String> duringList = new ArrayList<>();

    private List<String> afterList = new ArrayList<>();

    /**
     * Appends without clearing, so calling it twice duplicates entries; a malformed entry stops
     * parsing but keeps what was already added.
     */
    public void parse(String result) {

        try {
            JSONArray jsonArray = new JSONArray(result);

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // getString also turns a numeric 1 into "1", so numeric and string values both
                // match the cases.
                String cateNumber = jsonObject.getString("number");

                switch (cateNumber) {

                    case "1":

                        beforeList.add(jsonObject.getString("content"));

                        break;

                    case "2":

                        duringList.add(jsonObject.getString("content"));

                        break;

                    // Any other value, such as "3" or "0", goes to the after list.
                    default:

                        afterList.add(jsonObject.getString("content"));

                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the field itself, so changes made by a caller show up here.
     */
    public List<String> getBeforeList() {

        return beforeList;
    }

    public List<String> getDuringList() {

        return duringList;
    }

    public List<String> getAfterList() {

        return afterList;
    }
}
