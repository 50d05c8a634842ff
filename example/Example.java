import com.fasterxml.jackson.databind.ObjectMapper;
import com.selbetec.client.jira.domain.Statuses;
import com.selbetec.client.jira.domain.Subscriptions;

import java.io.File;

/**
 * Reads a statuses file and a subscriptions file, prints what each holds and writes each back as
 * JSON. Usage: java -cp ... example/Example.java statuses.json subscriptions.json
 */
public class Example {

    public static void main(String[] args) throws Exception {
        var mapper = new ObjectMapper();

        var statuses = mapper.readValue(new File(args[0]), Statuses.class);
        System.out.println(statuses);
        System.out.println("statuses size(): " + statuses.size());
        System.out.println(mapper.writeValueAsString(statuses));

        var subscriptions = mapper.readValue(new File(args[1]), Subscriptions.class);
        System.out.println(subscriptions);
        System.out.println("subscriptions size(): " + subscriptions.size());
        System.out.println("size: " + subscriptions.getSize() + ", start-index: " + subscriptions.getStartIndex()
                + ", end-index: " + subscriptions.getEndIndex() + ", max-results: " + subscriptions.getMaxResults());
        System.out.println(mapper.writeValueAsString(subscriptions));
    }

}
