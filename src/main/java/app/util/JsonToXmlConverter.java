/*
 * Serialises data to JSON with Gson, nests it under rootKey inside a prestashop element, and
 * converts that to indented XML with a namespace on the prestashop tag.
 */
package app.util;

import com.github.underscore.lodash.Json;
import com.github.underscore.lodash.Xml;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public final class JsonToXmlConverter {
    // Wraps the data under rootKey inside a prestashop element and converts the JSON to XML.
    public static final String toXml(Object data, String rootKey) {
        // rootKey goes between quotes as it stands, so it must be valid JSON string content.
        String json = "{\"prestashop\": { \"" + rootKey + "\": " + new Gson().toJson(data) + " } }";
        Object root = Json.fromJson(json);
        String xml;
        if (root instanceof Map) {
            xml = Xml.toXml((Map) root, Xml.XmlStringBuilder.Step.TWO_SPACES, "root");
        } else {
            List list = (List) root;
            xml = Xml.toXml(list, Xml.XmlStringBuilder.Step.TWO_SPACES);
        }
        // Only the exact opening tag without attributes is matched.
        xml = xml.replace(
                "<prestashop>",
                "<prestashop xmlns:xlink=\"http://www.w3.org/1999/xlink\">"
        );

        return xml;

    }
}
