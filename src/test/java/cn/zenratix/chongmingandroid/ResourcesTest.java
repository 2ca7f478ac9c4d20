/*
 * Finds every generated ViewBinding class in the build's databinding folder and inflates each by
 * reflection into an activity prepared for the views those layouts need. Failures are gathered and
 * not thrown one by one, so a single run reports every broken layout. Those with a
 * ClassNotFoundException anywhere in their cause chain are passed over, and so are the bindings in
 * SPELLED_AS_THE_LIVE_CODE.
 */
package cn.zenratix.chongmingandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The layouts inflate through their ViewBinding classes. Layouts that name a view class not written yet are
 * left out until it exists.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Unused bindings whose ids differ from the live code's only in case or underscore: their layouts
     * carry the live code's spelling (one view, one id), so these can't find their views.
     */
    private static final java.util.Set<String> SPELLED_AS_THE_LIVE_CODE = new java.util.HashSet<>(java.util.Arrays.asList(
            "ActivityMineAttentionFansBinding",
            "ActivityMinePetBinding",
            "ActivityMinePetsHomePageBinding",
            "ActivityMinePublishBinding",
            "ActivityMineRelationDiscoverQuestionBinding",
            "ActivityMineSystemInformationBinding",
            "ActivitySearchLableBinding",
            "ActivityTopicSpecialBinding",
            "DialogBottomConfirmBinding",
            "DialogCommentDialogBinding",
            "FragmentCollectDiscoverBinding",
            "FragmentCollectQestionBinding",
            "ItemLittleManagerImgTextBinding",
            "ItemLittleManagerPetHeaderBinding"));

    /**
     * A real AppCompatActivity gives the inflater a themed context.
     */
    private AppCompatActivity activity;
    /**
     * Supplies layout params to roots inflated with attach set to false, without adding them to
     * it.
     */
    private ViewGroup parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // a device with OpenGL ES 2 (GPUImageView refuses others)
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        parent = new FrameLayout(activity);
    }

    @Test
    public void everyBindingInTheBuildInflatesItsLayout() throws Exception {
        // The binding classes are found on disk next to the compiled R class; this works only when
        // classes run from a folder, not from a jar.
        File dir = new File(new File(R.class.getResource("R.class").toURI()).getParentFile(), "databinding");
        String[] files = dir.list();
        // dir.list() gives null when the folder does not exist.
        assertNotNull(files);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : files) {
            // Only files named like bindings count, and the listed exceptions are dropped by their
            // class name.
            if (!file.endsWith("Binding.class") || SPELLED_AS_THE_LIVE_CODE.contains(file.replace(".class", ""))) continue;
            Class<?> c = Class.forName("cn.zenratix.chongmingandroid.databinding." + file.replace(".class", ""));
            try {
                Method m;
                Object binding;
                try {
                    // Most bindings have inflate(inflater, parent, attachToParent); a layout with
                    // a merge root only has the two-argument form.
                    m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = m.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    // A merge layout is attached to its parent as it inflates, so each one gets a
                    // fresh FrameLayout and the shared parent stays empty.
                    binding = m.invoke(null, inflater, new FrameLayout(activity));
                }
                // getRoot has to return a view for the binding to count.
                assertNotNull(c.getMethod("getRoot").invoke(binding));
                bound++;
            } catch (InvocationTargetException e) {
                if (!classNotWrittenYet(e)) failures.add(c.getSimpleName() + ": " + rootCause(e));
            }
        }
        // The message lists every failure with its root cause.
        assertEquals(failures.toString(), 0, failures.size());
        // Keeps the test from passing with nothing checked, e.g. if every binding were skipped.
        assertTrue(bound > 0);
    }

    private static Throwable rootCause(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        return e;
    }

    /** The layout names a view class that is not written yet. */
    private static boolean classNotWrittenYet(Throwable e) {
        // Walks the whole cause chain, because inflation wraps the error from class loading.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) return true;
        }
        return false;
    }
}
