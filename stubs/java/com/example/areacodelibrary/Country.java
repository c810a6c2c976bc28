// Stand-in for the local area-code module (com.example.areacodelibrary, source absent): a country
// with its calling code, read from the data file areacode/countries.json on the class path and
// passed between screens as JSON.
package com.example.areacodelibrary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** One country: display name, calling code (86 for "+86") and region code ("CN"). */
public class Country {

    private static final String DATA_FILE = "areacode/countries.json";

    public String name;
    public int code;
    public String locale;

    public Country(String name, int code, String locale) {
        this.name = name;
        this.code = code;
        this.locale = locale;
    }

    /** This country as a JSON object text, read back by {@link #fromJson(String)}. */
    public String toJson() {
        try {
            return new JSONObject()
                    .put("name", name)
                    .put("code", code)
                    .put("locale", locale)
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /** The country in the JSON text, or null when it is missing or unreadable. */
    public static Country fromJson(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return fromJsonObject(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    private static Country fromJsonObject(JSONObject object) throws JSONException {
        return new Country(object.getString("name"), object.getInt("code"), object.optString("locale", ""));
    }

    /** All countries of the data file, in file order; empty when it can't be read. */
    public static List<Country> getAll() {
        List<Country> countries = new ArrayList<>();
        InputStream in = Country.class.getClassLoader().getResourceAsStream(DATA_FILE);
        if (in == null) {
            return countries;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                countries.add(fromJsonObject(array.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            countries.clear();
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing left to do
            }
        }
        return countries;
    }
}
