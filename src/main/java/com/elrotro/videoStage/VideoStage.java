/*
 * Decodes a chapter's MP4 with jcodec and shows it stretched over the stage. asyncLoad opens the
 * decoder and sizes an RGB picture, pixmap and texture from the first frame. act pulls one more
 * frame each time a frame's length of time has passed. Each frame goes through showFrame into the
 * texture, and when the decoder returns no frame the stage runs getOnFinish() once.
 */
package com.elrotro.videoStage;

import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.elrotro.UI.GameBar;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.JCodecException;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.ByteBufferSeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;
import org.jcodec.scale.Transform;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Plays a chapter's video full screen at its own frame rate, then runs getOnFinish().
 */
public class VideoStage extends BaseStage {

    public enum VideoType {
        /** A bar under the video shows how much has played. */
        videoBar
    }

    private final String path;
    private final VideoType type;
    private FrameGrab grab;
    private float frameTime;
    private float elapsed;
    private boolean ended;
    private Picture rgb;
    private Transform transform;
    private Pixmap pixmap;
    private Texture texture;
    private GameBar bar;

    public VideoStage(String chapterId, int index, VideoType type) {
        super(chapterId);
        // For chapterId "x" and index 2 this reads videos/l00lo013_x_2.mp4.
        path = "videos/l00lo013_" + chapterId + "_" + index + ".mp4";
        this.type = type;
    }

    @Override
    public void asyncLoad() {
        DemuxerTrackMeta meta;
        Picture first;
        try {
            // Reads the whole file into memory so jcodec can seek in it as a byte buffer; a read
            // or decode failure becomes a GdxRuntimeException.
            grab = FrameGrab.createFrameGrab(ByteBufferSeekableByteChannel.readFromByteBuffer(
                    ByteBuffer.wrap(Gdx.files.internal(path).readBytes())));
            meta = grab.getVideoTrack().getMeta();
            first = grab.getNativeFrame();
        } catch (IOException | JCodecException e) {
            throw new GdxRuntimeException("Cannot play " + path, e);
        }
        // Seconds per frame: a 10 s track of 250 frames gives 0.04.
        frameTime = (float) (meta.getTotalDuration() / meta.getTotalFrames());
        rgb = Picture.create(first.getWidth(), first.getHeight(), ColorSpace.RGB);
        transform = ColorUtil.getTransform(first.getColor(), ColorSpace.RGB);
        // The pixmap holds only the cropped area, while rgb keeps the decoder's full frame size.
        pixmap = new Pixmap(first.getCroppedWidth(), first.getCroppedHeight(), Pixmap.Format.RGB888);
        texture = new Texture(pixmap);
        Image screen = new Image(texture);
        screen.setSize(getWidth(), getHeight());
        addActor(screen);
        if (type == VideoType.videoBar) {
            // The bar's maximum is the frame count and showFrame adds one per frame, the first
            // included, so after getTotalFrames frames its scale is 1; it is then moved from the
            // top to the bottom edge.
            bar = new GameBar(this, 0, meta.getTotalFrames());
            bar.setPosition(getWidth() / 2, 0, Align.bottom);
            addActor(bar);
        }
        showFrame(first);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        elapsed += delta;
        // A long delta can show several frames in one act call, keeping playback on time; ended
        // stops any read once the decoder has run out.
        while (!ended && elapsed >= frameTime) {
            elapsed -= frameTime;
            Picture frame;
            try {
                frame = grab.getNativeFrame();
            } catch (IOException e) {
                throw new GdxRuntimeException("Cannot play " + path, e);
            }
            if (frame == null) {
                ended = true;
                getOnFinish().run();
            } else {
                showFrame(frame);
            }
        }
    }

    /**
     * jcodec keeps each colour as a signed byte, 128 below its value.
     */
    private void showFrame(Picture frame) {
        transform.transform(frame, rgb);
        byte[] data = rgb.getPlaneData(0);
        ByteBuffer pixels = pixmap.getPixels();
        int row = pixmap.getWidth() * 3;
        for (int y = 0; y < pixmap.getHeight(); y++) {
            // Offset of the cropped row in the full RGB plane, three bytes a pixel: startY rows
            // down and startX pixels across.
            int from = ((y + frame.getStartY()) * rgb.getPlaneWidth(0) + frame.getStartX()) * 3;
            for (int x = 0; x < row; x++) {
                // For example, a stored -28 becomes 100.
                pixels.put(y * row + x, (byte) (data[from + x] + 128));
            }
        }
        texture.draw(pixmap, 0, 0);
        if (bar != null) {
            bar.addTimes(true);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        texture.dispose();
        pixmap.dispose();
    }
}
