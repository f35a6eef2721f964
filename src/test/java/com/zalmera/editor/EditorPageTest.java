/*
 * Drives EditorPage under Robolectric through its toolbar and the sticker, text and white-balance
 * panels it opens. The tests check what the panels show and what Apply, Cancel and Done leave in
 * the page and in AppShared. Before each test a fresh page starts on a 120x90 gradient photo
 * placed in AppShared.editorBitmap. tap and answer drain the main looper after acting, so posted
 * work has finished before the asserts, and touch, tapAt and drag build MotionEvents with explicit
 * times for taps, double taps and drags. The tests read panel internals directly, such as
 * page.panel, binding views and sticker fields.
 */
package com.zalmera.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.shared.AppShared;
import app.sticker.StickerLayout;
import app.sticker.adapter.StickerAdapter;
import app.sticker.text.TextStickerLayout;
import app.whitebalance.WhiteBalanceAdapter;
import app.whitebalance.WhiteBalanceLayout;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import com.xiaopo.flying.sticker.StickerView;
import com.zalmera.squarephoto.R;
import com.zalmera.squarephoto.view.SaveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorPageTest {
    Bitmap photo;
    EditorPage page;

    @Before
    public void start() {
        // 120x90, mid-range red and blue so a correction never clips
        photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        // Pixel (x, y) is rgb(60 + x, 100, 60 + y), so red runs 60 to 179, blue 60 to 149 and
        // green stays 100; e.g. (40, 30) is rgb(100, 100, 90).
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 90; y++) {
                photo.setPixel(x, y, Color.rgb(60 + x, 100, 60 + y));
            }
        }
        // as HomeActivity starts it
        AppShared.editorBitmap = photo;
        // openAndDone expects Done to start this class.
        AppShared.editorClass = SaveActivity.class;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorPage.class);
        // visible() attaches the window so views get a real size, which the sticker centre and
        // hit-test checks depend on.
        page = Robolectric.buildActivity(EditorPage.class, intent).setup().visible().get();
        idle();
    }

    static void idle() {
        // Runs every task already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(View view) {
        // performClick runs the listener at once; the idle then lets anything it posted run.
        view.performClick();
        idle();
    }

    void tap(int id) {
        tap(page.findViewById(id));
    }

    static Bitmap shown(ImageView view) {
        // Throws ClassCastException unless the view shows a BitmapDrawable, so each call also
        // checks that.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    // the centre pixel of a drawable resource, as its placeholder has it
    int colourOf(String drawable) {
        // Looking resources up by name lets the loop build e_stickert1 to e_stickert17; comparing
        // centre pixels is how a row or sticker is matched to its art.
        int id = page.getResources().getIdentifier(drawable, "drawable", page.getPackageName());
        Bitmap art = BitmapFactory.decodeResource(page.getResources(), id);
        return art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
    }

    static int centreOf(ImageView view) {
        Bitmap bitmap = shown(view);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static int centreOf(Sticker sticker) {
        Bitmap bitmap = ((BitmapDrawable) ((DrawableSticker) sticker).drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * assertEquals on filters relies on PorterDuffColorFilter comparing colour and mode.
     */
    static PorterDuffColorFilter tint(int colour) {
        return new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Exact ARGB match over every pixel; used to find the sticker and logo art inside a capture.
     */
    static boolean has(Bitmap bitmap, int colour) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == colour) return true;
            }
        }
        return false;
    }

    TextStickerLayout openText() {
        // Tapping the text tool opens the panel and also its Add Text dialog, which callers answer
        // next.
        tap(R.id.editorText);
        return (TextStickerLayout) page.panel;
    }

    // types into the latest dialog's text field and presses a button
    static void answer(String text, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View view = shadowOf(dialog).getView();
        // The dialog's view is either the field itself or a group whose first child is the field.
        EditText field = (EditText) (view instanceof EditText ? view : ((ViewGroup) view).getChildAt(0));
        field.setText(text);
        dialog.getButton(button).performClick();
        idle();
    }

    static String latestDialogText() {
        View view = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // Unlike answer, this expects the dialog's view to be the EditText itself.
        return ((EditText) view).getText().toString();
    }

    static void touch(View view, int action, float x, float y, long downTime, long time) {
        // obtain takes (downTime, eventTime, action, x, y, metaState); recycle hands the event
        // back to the pool once dispatched.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tapAt(View view, float x, float y, long time) {
        touch(view, MotionEvent.ACTION_DOWN, x, y, time, time);
        // The up comes 10 ms after the down, short enough to count as a tap.
        touch(view, MotionEvent.ACTION_UP, x, y, time, time + 10);
    }

    @Test
    public void openAndDone() {
        // The page shows the very photo object taken from AppShared.editorBitmap.
        assertSame(photo, shown(page.imageView));
        tap(R.id.editorDone);
        // Done publishes the current image, starts AppShared.editorClass and finishes the page.
        assertSame(photo, AppShared.defaultSource);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void stickers() {
        tap(R.id.editorSticker);
        StickerLayout panel = (StickerLayout) page.panel;
        assertSame(photo, shown(panel.binding.ivImage));
        RecyclerView list = panel.binding.stickerRecycler;
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the loop relies on
        // all 17 rows being bound.
        assertEquals(17, list.getAdapter().getItemCount());
        for (int i = 0; i < 17; i++) {
            StickerAdapter.StickerViewHolder row = (StickerAdapter.StickerViewHolder) list.findViewHolderForAdapterPosition(i);
            // List thumbnails come from e_stickertN and the sticker placed on the photo from
            // e_stickerN, with N the position plus one.
            assertEquals(colourOf("e_stickert" + (i + 1)), centreOf(row.binding.stickerImage));
        }
        // Position 2 places the art of e_sticker3.
        tap(list.findViewHolderForAdapterPosition(2).itemView);
        StickerView stickers = panel.binding.stickerView;
        assertEquals(1, stickers.stickers.size());
        assertEquals(colourOf("e_sticker3"), centreOf(stickers.stickers.get(0)));
        // Cancel leaves the image as it was
        tap(R.id.editorCancel);
        assertNull(page.panel);
        assertSame(photo, page.image);
        assertSame(photo, shown(page.imageView));

        // Cancel closed the panel, so this opens a new StickerLayout with no stickers.
        tap(R.id.editorSticker);
        panel = (StickerLayout) page.panel;
        tap(panel.binding.stickerRecycler.findViewHolderForAdapterPosition(2).itemView);
        tap(R.id.editorApply);
        // the capture: the photo under the sticker and the logo
        Bitmap result = page.image;
        assertSame(result, shown(page.imageView));
        assertEquals(120, result.getWidth());
        assertEquals(90, result.getHeight());
        // The capture keeps the photo's size, and the corner pixel (115, 85) is left as it was, so
        // neither the sticker nor the logo covers it.
        assertEquals(photo.getPixel(115, 85), result.getPixel(115, 85));
        assertTrue(has(result, colourOf("logo")));
        assertTrue(has(result, colourOf("e_sticker3")));
    }

    @Test
    public void text() {
        TextStickerLayout panel = openText();
        assertEquals("Add Text", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // CANCEL with no sticker yet resets the toolbar
        answer("", DialogInterface.BUTTON_NEGATIVE);
        assertNull(panel.currentSticker);
        assertEquals(View.INVISIBLE, panel.binding.fontPanel.getVisibility());
        assertEquals(tint(Color.WHITE), panel.binding.fontIcon.getColorFilter());
        // the edit tab asks again; blank gives the placeholder text
        tap(panel.binding.editIcon);
        // Blank input becomes the placeholder, while other input is trimmed on adding, e.g. "
        // Hello  " becomes "Hello".
        answer("   ", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Double tap here", ((TextSticker) panel.currentSticker).text);
        tap(panel.binding.editIcon);
        answer("  Hello  ", DialogInterface.BUTTON_POSITIVE);
        TextSticker sticker = (TextSticker) panel.currentSticker;
        assertEquals("Hello", sticker.text);
        // A new sticker is centred in the view, centre-aligned, in the default typeface, with an
        // 18 sp maximum size.
        assertEquals(Layout.Alignment.ALIGN_CENTER, sticker.alignment);
        assertSame(Typeface.DEFAULT, sticker.textPaint.getTypeface());
        assertEquals(sticker.convertSpToPx(18), sticker.maxTextSizePixels, 0.01);
        StickerView view = panel.binding.stickerView;
        assertEquals(view.getWidth() / 2f, sticker.getCenter()[0], 0.5);
        assertEquals(view.getHeight() / 2f, sticker.getCenter()[1], 0.5);
        assertEquals(View.VISIBLE, panel.binding.fontPanel.getVisibility());
        assertEquals(View.VISIBLE, panel.binding.fontRecycler.getVisibility());
    }

    @Test
    public void textStyle() {
        TextStickerLayout panel = openText();
        // with no sticker, each style control opens the add dialog
        View[] controls = {panel.binding.fontIcon, panel.binding.colorIcon, panel.binding.opacityIcon,
                panel.binding.fontRecycler.findViewHolderForAdapterPosition(1).itemView,
                panel.binding.colorRecycler.findViewHolderForAdapterPosition(1).itemView};
        // Each control must open a new dialog; comparing with the latest dialog before the tap
        // shows one was created.
        for (View control : controls) {
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            tap(control);
            assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
        }
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // setProgress from code also fires the seek bar's listener, so this opens the dialog too.
        panel.binding.alphaSeekBar.setProgress(40);
        assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());

        answer("Style", DialogInterface.BUTTON_POSITIVE);
        TextSticker sticker = (TextSticker) panel.currentSticker;
        // Font position 3 is the serif typeface.
        tap(panel.binding.fontRecycler.findViewHolderForAdapterPosition(3).itemView);
        assertSame(Typeface.SERIF, sticker.textPaint.getTypeface());
        tap(panel.binding.colorIcon);
        assertEquals(View.VISIBLE, panel.binding.colorPanel.getVisibility());
        assertEquals(View.INVISIBLE, panel.binding.fontPanel.getVisibility());
        // The chosen tool's icon takes the editor_selection tint while the font panel hides.
        assertEquals(tint(page.getResources().getColor(R.color.editor_selection)), panel.binding.colorIcon.getColorFilter());
        tap(panel.binding.colorRecycler.findViewHolderForAdapterPosition(2).itemView);
        // Colour position 2 is 0xFFF44336.
        assertEquals(0xFFF44336, sticker.textPaint.getColor());
        tap(panel.binding.opacityIcon);
        assertEquals(View.VISIBLE, panel.binding.opacityPanel.getVisibility());
        panel.binding.alphaSeekBar.setProgress(50);
        // Percent to alpha truncates, e.g. 50 × 255 / 100 = 127.5 gives 127, while 100 gives 255.
        assertEquals(127, sticker.textPaint.getAlpha());
        assertEquals("50", panel.binding.alphaValueText.getText().toString());
        panel.binding.alphaSeekBar.setProgress(100);
        assertEquals(255, sticker.textPaint.getAlpha());
    }

    @Test
    public void editText() {
        TextStickerLayout panel = openText();
        answer("Hello", DialogInterface.BUTTON_POSITIVE);
        TextSticker sticker = (TextSticker) panel.currentSticker;
        StickerView view = panel.binding.stickerView;
        float[] centre = sticker.getCenter();
        long now = SystemClock.uptimeMillis();
        // Two taps 50 ms apart at the sticker's centre make a double tap, which opens the edit
        // dialog filled with the current text.
        tapAt(view, centre[0], centre[1], now);
        tapAt(view, centre[0], centre[1], now + 50);
        idle();
        assertEquals("Hello", latestDialogText());
        answer(" Hi there ", DialogInterface.BUTTON_POSITIVE);
        // Editing keeps the text as typed, spaces included, unlike adding, which trims.
        assertEquals(" Hi there ", sticker.text);
    }

    @Test
    public void whiteBalance() {
        tap(R.id.editorWhiteBalance);
        WhiteBalanceLayout panel = (WhiteBalanceLayout) page.panel;
        RecyclerView list = panel.recycler;
        assertEquals(6, list.getAdapter().getItemCount());
        // Pixel (40, 30) starts as rgb(100, 100, 90).
        int before = photo.getPixel(40, 30);
        // Starting at 0 lets preset 0 pass with any positive ratio.
        double lastBalance = 0;
        for (int preset = 0; preset < 6; preset++) {
            tap(list.findViewHolderForAdapterPosition(preset).itemView);
            int after = shown(panel.imageView).getPixel(40, 30);
            // Every preset leaves green unchanged and moves only red and blue.
            assertEquals(Color.green(before), Color.green(after));
            // red over blue grows from candle to shade
            double balance = Color.red(after) / (double) Color.blue(after);
            assertTrue(balance > lastBalance);
            lastBalance = balance;
        }
        assertTrue(lastBalance > Color.red(before) / (double) Color.blue(before));
        // a second tap on shade restores the original
        tap(list.findViewHolderForAdapterPosition(5).itemView);
        assertSame(photo, shown(panel.imageView));
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Bitmap candle = shown(panel.imageView);
        // Candle raises blue above the original value.
        assertTrue(Color.blue(candle.getPixel(40, 30)) > Color.blue(before));
        tap(R.id.editorApply);
        // Apply keeps the very bitmap the panel shows.
        assertSame(candle, page.image);
    }

    // rules

    @Test
    public void stickerHitTestAndDrag() {
        // the sticker panel's view: free to drag out
        tap(R.id.editorSticker);
        StickerLayout stickers = (StickerLayout) page.panel;
        tap(stickers.binding.stickerRecycler.findViewHolderForAdapterPosition(0).itemView);
        StickerView view = stickers.binding.stickerView;
        Sticker sticker = view.stickers.get(0);
        // The sticker covers the photo's centre (60, 45) but not (5, 5) near the corner.
        assertSame(sticker, view.findSticker(60, 45));
        assertNull(view.findSticker(5, 5));
        drag(view, 60, 45, 40, 30);
        // A drag of (40, 30) from the centre moves it to (100, 75), so it started at (60, 45).
        assertEquals(100f, sticker.getCenter()[0], 0.5);
        assertEquals(75f, sticker.getCenter()[1], 0.5);
        drag(view, 100, 75, 100, 0);
        // A further drag of 100 across is followed in full; this view does not hold the centre
        // back.
        assertEquals(200f, sticker.getCenter()[0], 0.5);

        // the text panel's view: the topmost sticker is hit, a tap makes it current, a drag keeps
        // the centre inside
        TextStickerLayout text = openText();
        answer("A", DialogInterface.BUTTON_POSITIVE);
        Sticker first = text.currentSticker;
        tap(text.binding.editIcon);
        answer("B", DialogInterface.BUTTON_POSITIVE);
        Sticker second = text.currentSticker;
        view = text.binding.stickerView;
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // Both text stickers start at the view's centre, and the one added last is hit first.
        assertSame(second, view.findSticker(x, y));
        drag(view, x, y, 0, 500);
        // A drag of 500 downward stops with the centre on the bottom edge, at the view's height.
        assertEquals(view.getHeight(), second.getCenter()[1], 0.5);
        tapAt(view, x, y, SystemClock.uptimeMillis());
        // With the second sticker moved away, a single tap at the centre hits the first and makes
        // it current.
        assertSame(first, text.currentSticker);
    }

    static void drag(View view, float x, float y, float dx, float dy) {
        // Down, two moves at half and full distance, then up, 10 ms apart and sharing one down
        // time.
        long now = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, x, y, now, now);
        touch(view, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, now, now + 10);
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy, now, now + 20);
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy, now, now + 30);
    }

    @Test
    public void textFitsItsBackground() {
        TextStickerLayout panel = openText();
        answer("Hi", DialogInterface.BUTTON_POSITIVE);
        TextSticker sticker = (TextSticker) panel.currentSticker;
        // A new sticker starts at its maximum text size.
        assertEquals(sticker.maxTextSizePixels, sticker.textPaint.getTextSize(), 0.01);
        // ten lines are too tall for the background: resizeText() shrinks the size, down to 6 sp at most
        sticker.text = "1\n2\n3\n4\n5\n6\n7\n8\n9\n10";
        // Shrinking keeps all ten lines rather than joining them.
        sticker.resizeText();
        assertEquals(10, sticker.layout.getLineCount());
        assertTrue(sticker.textPaint.getTextSize() < sticker.maxTextSizePixels);
        assertTrue(sticker.textPaint.getTextSize() >= sticker.convertSpToPx(6));
    }

    @Test
    public void whiteBalanceToggles() {
        tap(R.id.editorWhiteBalance);
        WhiteBalanceLayout panel = (WhiteBalanceLayout) page.panel;
        WhiteBalanceAdapter adapter = (WhiteBalanceAdapter) panel.recycler.getAdapter();
        // Tapping 1, then 3, then 3 again leaves 1 selected, then 3, then none (-1).
        int[] taps = {1, 3, 3};
        int[] selected = {1, 3, -1};
        for (int i = 0; i < 3; i++) {
            tap(panel.recycler.findViewHolderForAdapterPosition(taps[i]).itemView);
            assertEquals(selected[i], adapter.selectedPosition);
            for (int row = 0; row < 6; row++) {
                ImageView icon = ((WhiteBalanceAdapter.WhiteBalanceViewHolder) panel.recycler.findViewHolderForAdapterPosition(row)).binding.ivIcon;
                // Only the selected row's icon has no colour filter; every other row keeps one.
                assertEquals(row == selected[i], icon.getColorFilter() == null);
            }
        }
    }
}
