package com.dallatix.simplr.start;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The build's resources: ids pinned in the code, and the library views the app's layouts name. */
public class LayoutTest extends AppHarness {

    @Test
    public void aLayoutWithPinnedIdsInflatesWithThoseIds() {
        // ui/fragment/DiscoverFragment inflates 2130903104 and looks up 2131427625, 2131427624, 2131427626.
        assertEquals(2130903104, R.layout.alert_cert);
        View popup = LayoutInflater.from(app()).inflate(2130903104, null);
        assertTrue(popup.findViewById(2131427625) instanceof Button);
        assertTrue(popup.findViewById(2131427624) instanceof Button);
        assertTrue(popup.findViewById(2131427626) instanceof ImageView);
    }

    @Test
    public void eachLibraryViewALayoutNamesIsCreatedFromIt() throws Exception {
        Pattern library = Pattern.compile("<((de\\.hdodenhof|com\\.edmodo|com\\.daimajia|com\\.handmark"
                + "|com\\.github\\.ksoichiro|com\\.google\\.samples)\\.[\\w.]+)");
        Activity screen = Robolectric.buildActivity(Activity.class).create().get();
        Set<String> seen = new TreeSet<>();
        for (File file : new File("src/main/res/layout").listFiles()) {
            Matcher m = library.matcher(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            Set<String> named = new TreeSet<>();
            while (m.find()) named.add(m.group(1));
            if (named.isEmpty()) continue;
            String name = file.getName().replace(".xml", "");
            Set<String> created = new TreeSet<>();
            classes(LayoutInflater.from(screen).inflate(
                    screen.getResources().getIdentifier(name, "layout", screen.getPackageName()), null), created);
            assertTrue(name + " names " + named + ", made " + created, created.containsAll(named));
            seen.addAll(named);
        }
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("de.hdodenhof.circleimageview.CircleImageView",
                "com.daimajia.swipe.SwipeLayout", "com.handmark.pulltorefresh.library.PullToRefreshListView",
                "com.handmark.pulltorefresh.library.PullToRefreshGridView",
                "com.github.ksoichiro.android.observablescrollview.ObservableScrollView",
                "com.github.ksoichiro.android.observablescrollview.ObservableListView",
                "com.google.samples.apps.iosched.ui.widget.SlidingTabLayout")));
    }

    private static void classes(View view, Set<String> out) {
        out.add(view.getClass().getName());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) classes(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
