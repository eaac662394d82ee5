/* Replacement of the cn.ayogame framework, which no registry serves: only the members this lesson calls, on libGDX. */
package cn.ayogame.utils;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A group the size of its picture, which is drawn under the children added later.
 */
public class BaseGroup extends Group {

    public BaseGroup(String path) {
        BaseImage image = new BaseImage(path);
        setSize(image.getWidth(), image.getHeight());
        setName(path);
        addActor(image);
    }
}
