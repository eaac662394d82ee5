/* Replacement of the cn.ayogame framework, which no registry serves: only the members this lesson calls, on libGDX. */
package cn.ayogame.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A picture at its own size, named after its path.
 */
public class BaseImage extends Image {

    public BaseImage(String path) {
        super(new Texture(Gdx.files.internal(path)));
        setName(path);
    }
}
