/*
 * Files each topic into the software, category or branch item list of the shared app state by its
 * type string. It then returns the same topic so the stream carries it on.
 */
package app.learning.feed;

import app.course.model.Topic;
import io.reactivex.functions.Function;

public final class SoftwareCategoryBranchMapper implements Function<Topic, Topic> {
    public final FeedStore.LoadEffects effects;

    public SoftwareCategoryBranchMapper(FeedStore.LoadEffects effects) {
        this.effects = effects;
    }

    // Files the topic into the list that matches its type.
    @Override
    public final Topic apply(Topic topic) {
        String type = topic.getType();
        // A null type or any unlisted type leaves every list untouched, and matching is exact, so
        // case matters.
        if (type != null) {
            switch (type) {
                case "software":
                    effects.appState.getSoftware().getItems().add(topic);
                    break;
                case "category":
                    effects.appState.getCategories().getItems().add(topic);
                    break;
                case "branch":
                    effects.appState.getBranches().getItems().add(topic);
                    break;
                default:
                    break;
            }
        }
        return topic;
    }
}
