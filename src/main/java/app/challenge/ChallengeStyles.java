package app.challenge;

import ralvalix.ComposableLambda;

import screenlambdas.ScreenContentLambda;

public abstract class ChallengeStyles {

    /**
     * A single shared composable lambda, built once when the class loads.
     */
    public static final ComposableLambda style;

    static {
        ScreenContentLambda content = new ScreenContentLambda(23);
        // The false flag and the fixed key are passed to ComposableLambda exactly as given.
        style = new ComposableLambda(content, false, -2125897495);
    }
}
