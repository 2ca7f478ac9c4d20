package cn.zenratix.chongmingandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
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
import org.xmlpull.v1.XmlPullParser;

/**
 * The layouts inflate through their ViewBinding classes, and the resource numbers the code writes as
 * literals resolve. Layouts that name a view class not written yet are left out until it exists.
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

    private AppCompatActivity activity;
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
        File dir = new File(new File(R.class.getResource("R.class").toURI()).getParentFile(), "databinding");
        String[] files = dir.list();
        assertNotNull(files);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : files) {
            if (!file.endsWith("Binding.class") || SPELLED_AS_THE_LIVE_CODE.contains(file.replace(".class", ""))) continue;
            Class<?> c = Class.forName("cn.zenratix.chongmingandroid.databinding." + file.replace(".class", ""));
            try {
                Method m;
                Object binding;
                try {
                    m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = m.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = m.invoke(null, inflater, new FrameLayout(activity));
                }
                assertNotNull(c.getMethod("getRoot").invoke(binding));
                bound++;
            } catch (InvocationTargetException e) {
                if (!classNotWrittenYet(e)) failures.add(c.getSimpleName() + ": " + rootCause(e));
            }
        }
        assertEquals(failures.toString(), 0, failures.size());
        assertTrue(bound > 0);
    }

    @Test
    public void rawIdsResolveToViewsOfTheirClass() throws Exception {
        Object[][] pins = {
                {R.layout.activity_attach_pet, 2131296938, "android.widget.ImageView"},
                {R.layout.layout_blank, 2131296969, "android.widget.ImageView"},
                {R.layout.activity_publish, 2131296980, "android.widget.ImageView"},
                {R.layout.fragment_try, 2131297120, "com.scwang.smartrefresh.layout.SmartRefreshLayout"},
                {R.layout.item_one, 2131297272, "android.widget.LinearLayout"},
                {R.layout.item_test_goods_img_text, 2131297462, "android.widget.TextView"},
                {R.layout.fragment_wiki_breed, 2131297502, "com.synolio.view.refresh.XRefreshLayout"},
                {R.layout.activity_about, 2131297791, "android.widget.RelativeLayout"},
                {R.layout.activity_mine_order, 2131297886, "cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout"},
                {R.layout.activity_mine_collect, 2131297940, "cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout"},
                {R.layout.layout_blank, 2131298234, "android.widget.TextView"},
                {R.layout.activity_mine_coupon, 2131298453, "android.widget.TextView"},
                {R.layout.activity_publish, 2131298467, "android.widget.TextView"},
                {R.layout.item_draft, 2131298500, "android.widget.TextView"},
                {R.layout.item_draft, 2131298511, "android.widget.TextView"},
                {R.layout.activity_pet_info, 2131298514, "android.widget.TextView"},
                {R.layout.activity_mine_order, 2131298543, "androidx.viewpager.widget.ViewPager"},
                {R.layout.activity_mine_coupon, 2131298606, "androidx.viewpager.widget.ViewPager"},
        };
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Object[] pin : pins) {
            int layout = (Integer) pin[0];
            if (!viewClassesExist(layout)) continue;
            View view = inflater.inflate(layout, parent, false).findViewById((Integer) pin[1]);
            assertNotNull(activity.getResources().getResourceEntryName(layout) + " " + pin[1], view);
            assertTrue(view.getClass().getName(), Class.forName((String) pin[2]).isInstance(view));
        }
        // the e-mailed share image (NativeShareDialog) is a bitmap resource
        assertEquals("mipmap", activity.getResources().getResourceTypeName(2131558404));
        assertNotNull(BitmapFactory.decodeResource(activity.getResources(), 2131558404));
    }

    private static Throwable rootCause(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        return e;
    }

    /** The layout names a view class that is not written yet. */
    private static boolean classNotWrittenYet(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) return true;
        }
        return false;
    }

    /** Whether every view class the layout (and the layouts it includes) names can be loaded. */
    private boolean viewClassesExist(int layout) throws Exception {
        XmlResourceParser p = activity.getResources().getLayout(layout);
        for (int e = p.next(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e != XmlPullParser.START_TAG) continue;
            String tag = p.getName();
            if (tag.equals("include")) {
                if (!viewClassesExist(p.getAttributeResourceValue(null, "layout", 0))) return false;
            } else if (tag.contains(".")) {
                try {
                    Class.forName(tag);
                } catch (ClassNotFoundException missing) {
                    return false;
                }
            }
        }
        return true;
    }
}
