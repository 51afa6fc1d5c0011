package app.util;

import java.util.List;
import java.util.Map;

public final class JsonToXmlConverter {
    // Wraps the data under rootKey inside a prestashop element and converts the JSON to XML.
    public static final String toXml(Object data, String rootKey) {
        // Example: rootKey "order" gives {"prestashop": { "order": ... } }.
        String json = "{\"prestashop\": { \"" + rootKey + "\": " + new h7.h_2().f(data) + " } }";
        Map<String, String> table = m2.d_2.c;
        m2.b_2 parser = new m2.b_2(json);
        parser.e();
        parser.k();
        Object root = parser.j();
        parser.k();
        // Any text left after the first value is rejected.
        if (!parser.d()) {
            throw parser.b("Unexpected character");
        }
        String xml;
        if (root instanceof Map) {
            xml = m2.e_2.b((Map) root, 1, "root");
        } else {
            // Roots that are not maps are cast to List; any other type throws ClassCastException.
            List list = (List) root;
            m2.e_2.f_2 builder = new m2.e_2.f_2(1, m2.e_2.a.name(), "");
            m2.e_2.c(list, builder);
            xml = builder.toString();
        }
        // Adds the xlink namespace declaration to the prestashop opening tag.
        xml = za.h_2.F(
                xml,
                "<prestashop>",
                "<prestashop xmlns:xlink=\"http://www.w3.org/1999/xlink\">",
                false,
                4
        );

        return xml;

    }
}
