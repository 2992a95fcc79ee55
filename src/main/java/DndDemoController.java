import com.icesoft.faces.async.render.SessionRenderer;
import com.icesoft.faces.component.dragdrop.DragEvent;

import java.util.ArrayList;
import java.util.List;

public class DndDemoController {

    private static final String TOPIC_DND_DEMO = "topic:dnd_demo";

    private static boolean intialized = false;

    // The list that holds the dragged entry; drag events swap entries in it.
    private List<String> strings;
    private static List<String> strings1;
    private static List<String> strings2;

    public DndDemoController() {
        SessionRenderer.addCurrentSession(TOPIC_DND_DEMO);

        // The lists are static, so only the first instance fills them and every later instance
        // shares those entries.
        if (!intialized) {
            intialized = true;
            strings1 = new ArrayList<String>();
            for (int i = 0; i < 10; i++) {
                strings1.add("String1_" + i);
            }
            strings2 = new ArrayList<String>();
            for (int i = 0; i < 10; i++) {
                strings2.add("String2_" + i);
            }
        }
    }

    public String getTitle() {
        return "Demo";
    }

    public List<String> getStrings1() {
        strings = strings1;
        return strings1;
    }

    public List<String> getStrings2() {
        strings = strings2;
        return strings2;
    }

    public void dragListener(DragEvent dragEvent) {
        String dragObj = (String) dragEvent.getTargetDragValue();
        String dropObj = (String) dragEvent.getTargetDropValue();
        // Both values are looked up in the list that holds the dragged entry, so a drag between the
        // two lists yields -1 for the drop index and changes nothing.
        strings = strings1.contains(dragObj) ? strings1 : strings2;
        int dragIndex = strings.indexOf(dragObj);
        int dropIndex = strings.indexOf(dropObj);
        if (dragIndex != -1 && dropIndex != -1) {
            strings.set(dragIndex, dropObj);
            strings.set(dropIndex, dragObj);
            // Pushes the swap to every session added to this topic.
            SessionRenderer.render(TOPIC_DND_DEMO);
        }

    }

}
