package com.welvodor.con2008law;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

/** Drives the app's screens the way a user reaches them. */
final class Screens {

    /** Runs the main looper until done holds; Unit_1's content step runs on a background thread. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static void setPreference(String key, String value) {
        new MyUtilities().storePreferenceKeyValue(RuntimeEnvironment.getApplication(), key, value);
    }

    /** Runs the insert on the app's copy of the law database, as if it had shipped with those rows. */
    static void addToLaw(String insert) throws IOException {
        DataBaseHelper law = new DataBaseHelper(RuntimeEnvironment.getApplication());
        law.createDataBase();
        law.getWritableDatabase().execSQL(insert);
        law.close();
    }

    /** Taps the main menu's row with that title and returns the intent it starts. */
    static Intent tapMenu(String title) {
        MenuMainActivity menu = Robolectric.buildActivity(MenuMainActivity.class).setup().get();
        ListView list = menu.findViewById(R.id.listView);
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(list.getItemAtPosition(i))) {
                shadowOf(list).performItemClick(i);
                return shadowOf(menu).getNextStartedActivity();
            }
        }
        throw new AssertionError("no menu row " + title);
    }

    /** Starts Unit_1 with the intent and waits until its content fragment is shown. */
    static Unit_1 openUnit(Intent intent) throws InterruptedException {
        Unit_1 unit = Robolectric.buildActivity(Unit_1.class, intent).setup().get();
        ViewGroup content = unit.findViewById(R.id.layout_id_2);
        waitFor(() -> content.getChildCount() > 0);
        return unit;
    }

    /**
     * Opens Unit_1 as a device would: the window is laid out before the content step runs on its
     * own thread, where touching a view throws, and again once the content is in. Needs native
     * graphics.
     */
    static Unit_1 openLaidOut(Intent intent) throws InterruptedException {
        List<Runnable> contentStep = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(contentStep::add);
        Unit_1 unit = Robolectric.buildActivity(Unit_1.class, intent).setup().get();
        ShadowPausedAsyncTask.overrideExecutor(null);
        layOut(unit);
        Throwable[] failure = {null};
        Thread step = new Thread(contentStep.get(0));
        step.setUncaughtExceptionHandler((thread, e) -> failure[0] = e);
        step.start();
        step.join();
        if (failure[0] != null) {
            throw new AssertionError("the content step failed", failure[0]);
        }
        shadowOf(Looper.getMainLooper()).idle();
        layOut(unit);
        return unit;
    }

    /** Measures, lays out and draws the window at 1080x1920 px, as a device's frame would. */
    static Bitmap layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        return screen;
    }

    /** The page has room below the action bar, and its first row is inside the window. */
    static void assertRowsShown(Unit_1 unit) {
        View scroll = unit.findViewById(R.id.myScroll);
        int[] at = new int[2];
        scroll.getLocationInWindow(at);
        assertTrue(scroll.getHeight() + " px at " + at[1], scroll.getHeight() > 0 && at[1] >= unit.getSupportActionBar().getHeight());
        assertTrue(find(unit.findViewById(R.id.layout_id_2), TextView.class).getGlobalVisibleRect(new Rect()));
    }

    static Unit_1 openUnit(String menuTitle) throws InterruptedException {
        return openUnit(tapMenu(menuTitle));
    }

    /** Opens the list of questions from the main menu's row, through Unit_1. */
    static ListView openQuestions() throws InterruptedException {
        Unit_1 entry = Robolectric.buildActivity(Unit_1.class, tapMenu("Questions and Answers")).setup().get();
        waitFor(entry::isFinishing);
        QuestionAnswerActivity questions = Robolectric
                .buildActivity(QuestionAnswerActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        return ((ListFragment) questions.getFragmentManager().findFragmentById(R.id.container)).getListView();
    }

    /** Taps the question at position and opens the answer page it starts. */
    static Unit_1 openQuestion(int position) throws InterruptedException {
        ListView rows = openQuestions();
        shadowOf(rows).performItemClick(position);
        return openUnit(shadowOf((Activity) rows.getContext()).getNextStartedActivity());
    }

    /** Adds the fragment with its arguments (name, value, ...) to a screen, as a caller would. */
    static <T extends Fragment> T host(T fragment, String... arguments) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < arguments.length; i += 2) {
            bundle.putString(arguments[i], arguments[i + 1]);
        }
        fragment.setArguments(bundle);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(screen);
        container.setId(R.id.container);
        screen.setContentView(container);
        screen.getFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        return fragment;
    }

    /** What the device's player is given for the raw sound of that name. */
    static DataSource rawSound(String name) {
        Context app = RuntimeEnvironment.getApplication();
        return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + app.getResources().getIdentifier(name, "raw", app.getPackageName()));
    }

    /** The texts of every TextView under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first view of that type under root, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The title that the screen put in its custom action bar. */
    static String title(AppCompatActivity activity) {
        return ((TextView) activity.getSupportActionBar().getCustomView().findViewById(R.id.title)).getText().toString();
    }
}
