package video;

import app.di.GraphPart;

/** Makes the players of video divs. */
public final class PlayerFactory extends GraphPart {
    public PlayerFactory(Object... inputs) {
        super(inputs);
    }
}
