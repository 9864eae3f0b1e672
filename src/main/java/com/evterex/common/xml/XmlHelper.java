/*
 * Reads XML files with namespaces and queries them with XPath, where each prefix added with
 * AddNamespacePrefix stands for its namespace until ClearNamespacePrefixList.
 */
package com.evterex.common.xml;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlHelper
{
	/**
	 * Static and shared, so a prefix added by one caller applies to every later query.
	 */
	private static final Map<String, String> namespaces = new HashMap<String, String>();

	public static void AddNamespacePrefix(String prefix, String namespaceURI)
	{
		namespaces.put(prefix, namespaceURI);
	}

	public static void ClearNamespacePrefixList()
	{
		namespaces.clear();
	}

	public static Document GetDocument(File file) throws SAXException, IOException
	{
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Without namespace awareness, prefixed XPath names would not match namespaced
			// elements.
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().parse(file);
		}
		catch (ParserConfigurationException ex)
		{
			// Wrapping the setup failure keeps the method to the two exception types it declares.
			throw new SAXException(ex);
		}
	}

	/** The nodes an XPath expression selects from a node; none when it is not valid. */
	public static Node[] QueryAsArray(Node node, String expression)
	{
		try
		{
			XPath xpath = XPathFactory.newInstance().newXPath();
			// The context looks prefixes up in the shared map at evaluation time, so prefixes
			// added after this call still count.
			xpath.setNamespaceContext(new NamespaceContext()
			{
				public String getNamespaceURI(String prefix)
				{
					String uri = namespaces.get(prefix);
					// An unknown prefix resolves to the empty namespace URI instead of null.
					return uri == null ? XMLConstants.NULL_NS_URI : uri;
				}

				public String getPrefix(String namespaceURI)
				{
					// Only lookups from prefix to URI are supported; the reverse ones give null.
					return null;
				}

				public Iterator getPrefixes(String namespaceURI)
				{
					return null;
				}
			});
			// An expression that does not select nodes, such as count(...), cannot be returned as
			// a node set, so the catch gives an empty array.
			NodeList nodes = (NodeList)xpath.evaluate(expression, node, XPathConstants.NODESET);
			Node[] result = new Node[nodes.getLength()];

			for (int i = 0; i < result.length; i++)
			{
				result[i] = nodes.item(i);
			}

			return result;
		}
		catch (Exception ex)
		{
			return new Node[0];
		}
	}

	public static String GetAttributeValue(Node node, String attributeName, String defaultValue)
	{
		// Nodes that are not elements, such as text, have no attribute map, so asking one for "id"
		// with the default "x" gives "x".
		Node attribute = node.getAttributes() == null ? null : node.getAttributes().getNamedItem(attributeName);
		return attribute == null ? defaultValue : attribute.getNodeValue();
	}
}
