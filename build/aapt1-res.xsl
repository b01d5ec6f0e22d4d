<?xml version="1.0" encoding="UTF-8"?>
<!-- Rewrites an AAR's resource XML into the forms that Debian's aapt 1 (API 29) reads. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>
  <!-- <id name="x"/> is <item type="id" name="x"/> -->
  <xsl:template match="/resources/id">
    <item type="id" name="{@name}"/>
  </xsl:template>
  <!-- framework attributes in a styleable take no format; android:lStar is not in API 29 -->
  <xsl:template match="declare-styleable/attr[starts-with(@name, 'android:')]/@format"/>
  <xsl:template match="declare-styleable/attr[@name = 'android:lStar']">
    <attr name="android_lStar" format="float"/>
  </xsl:template>
  <xsl:template match="@*[name() = 'android:lStar']"/>
  <!-- an id referenced before it is declared -->
  <xsl:template match="@*[starts-with(., '@id/')]">
    <xsl:attribute name="{name()}">@+id/<xsl:value-of select="substring-after(., '@id/')"/></xsl:attribute>
  </xsl:template>
  <xsl:template match="/resources/dimen[contains(., '%')]">
    <item type="dimen" format="fraction" name="{@name}"><xsl:value-of select="."/></item>
  </xsl:template>
  <!-- macros are inlined from the same AAR's values -->
  <xsl:template match="/resources/macro"/>
  <xsl:template match="text()[starts-with(normalize-space(.), '@macro/')]">
    <xsl:variable name="name" select="substring-after(normalize-space(.), '@macro/')"/>
    <xsl:value-of select="document('../values/values.xml', /)/resources/macro[@name = $name]"/>
  </xsl:template>
  <xsl:template match="@*[starts-with(., '@macro/')]">
    <xsl:variable name="name" select="substring-after(., '@macro/')"/>
    <xsl:attribute name="{name()}"><xsl:value-of select="document('../values/values.xml', /)/resources/macro[@name = $name]"/></xsl:attribute>
  </xsl:template>
</xsl:stylesheet>
