/*
 * Runs the image editor. onCreate shows AppShared.editorBitmap and wires the tool and action
 * buttons, each through a small listener that holds this page. A tool listener builds its panel
 * around the current image and opens it. Apply copies the panel's output into image, Apply and
 * Cancel both close the panel, and Done stores image in AppShared.defaultSource before starting
 * AppShared.editorClass and finishing. image and panel are the state that every listener shares.
 */
package com.zalmera.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.shared.AppShared;
import app.sticker.StickerLayout;
import app.sticker.text.TextStickerLayout;
import app.whitebalance.WhiteBalanceLayout;

import com.zalmera.squarephoto.R;

/**
 * The editor: shows AppShared.editorBitmap and opens one tool panel at a time in its place. Apply
 * takes the panel's image, Cancel drops the panel, Done hands the image to AppShared.editorClass.
 */
public class EditorPage extends AppCompatActivity {

    // The current image.
    public Bitmap image;
    public ImageView imageView;
    public FrameLayout panelFrame;
    // The open tool's panel, or null.
    public FrameLayout panel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editor_page);
        imageView = findViewById(R.id.editorImage);
        panelFrame = findViewById(R.id.editorPanel);
        // The image is read once here; later changes to AppShared.editorBitmap do not reach this
        // page.
        image = AppShared.editorBitmap;
        imageView.setImageBitmap(image);

        findViewById(R.id.editorSticker).setOnClickListener(new StickerToolListener(this));
        findViewById(R.id.editorText).setOnClickListener(new TextToolListener(this));
        findViewById(R.id.editorWhiteBalance).setOnClickListener(new WhiteBalanceToolListener(this));
        findViewById(R.id.editorApply).setOnClickListener(new ApplyListener(this));
        findViewById(R.id.editorCancel).setOnClickListener(new CancelListener(this));
        findViewById(R.id.editorDone).setOnClickListener(new DoneListener(this));
    }

    // Shows a tool's panel in place of the image, replacing any open one.
    public void openPanel(FrameLayout tool) {
        // Only one panel lives in the frame at a time, so opening a tool discards any open panel
        // along with its unapplied changes.
        panelFrame.removeAllViews();
        panel = tool;
        panelFrame.addView(tool);
        // INVISIBLE rather than GONE keeps the image view's space in the layout while the panel is
        // shown.
        imageView.setVisibility(View.INVISIBLE);
    }

    // Drops the panel and shows the current image again.
    public void closePanel() {
        panelFrame.removeAllViews();
        panel = null;
        // image may have just been replaced by Apply, so the view is refreshed before it becomes
        // visible again.
        imageView.setImageBitmap(image);
        imageView.setVisibility(View.VISIBLE);
    }

    public static class StickerToolListener implements View.OnClickListener {
        public final EditorPage page;

        public StickerToolListener(EditorPage page) {
            this.page = page;
        }

        @Override
        public void onClick(View v) {
            StickerLayout layout = new StickerLayout(page);
            // The panel gets the current image both as its bitmap and in its own image view.
            layout.bitmap = page.image;
            layout.binding.ivImage.setImageBitmap(page.image);
            page.openPanel(layout);
        }
    }

    public static class TextToolListener implements View.OnClickListener {
        public final EditorPage page;

        public TextToolListener(EditorPage page) {
            this.page = page;
        }

        @Override
        public void onClick(View v) {
            TextStickerLayout layout = new TextStickerLayout(page);
            layout.bitmap = page.image;
            layout.binding.ivImage.setImageBitmap(page.image);
            page.openPanel(layout);
            // The add-text dialog opens right away, once the panel is in place.
            TextStickerLayout.showAddTextDialog(layout);
        }
    }

    public static class WhiteBalanceToolListener implements View.OnClickListener {
        public final EditorPage page;

        public WhiteBalanceToolListener(EditorPage page) {
            this.page = page;
        }

        @Override
        public void onClick(View v) {
            page.openPanel(new WhiteBalanceLayout(page, page.image));
        }
    }

    // The panel's image becomes the current one: the capture of a sticker or text panel, the
    // corrected image of the white-balance panel.
    public static class ApplyListener implements View.OnClickListener {
        public final EditorPage page;

        public ApplyListener(EditorPage page) {
            this.page = page;
        }

        @Override
        public void onClick(View v) {
            // The panel is matched by type. With no panel, or a panel of any other type, image
            // stays as it was, yet the panel is still closed.
            if (page.panel instanceof StickerLayout) {
                page.image = ((StickerLayout) page.panel).getStickerBitmap();
            } else if (page.panel instanceof TextStickerLayout) {
                page.image = ((TextStickerLayout) page.panel).getStickerBitmap();
            } else if (page.panel instanceof WhiteBalanceLayout) {
                // result is the untouched input when no preset was picked or the chosen position
                // was -1.
                page.image = ((WhiteBalanceLayout) page.panel).result;
            }
            page.closePanel();
        }
    }

    public static class CancelListener implements View.OnClickListener {
        public final EditorPage page;

        public CancelListener(EditorPage page) {
            this.page = page;
        }

        @Override
        public void onClick(View v) {
            // Any changes in the panel are dropped; image keeps its last applied value.
            page.closePanel();
        }
    }

    public static class DoneListener implements View.OnClickListener {
        public final EditorPage page;

        public DoneListener(EditorPage page) {
            this.page = page;
        }

        @Override
        public void onClick(View v) {
            // The image is left in AppShared.defaultSource before the next screen starts, and
            // finishing keeps Back from returning to this editor.
            AppShared.defaultSource = page.image;
            page.startActivity(new Intent(page, AppShared.editorClass));
            page.finish();
        }
    }
}
