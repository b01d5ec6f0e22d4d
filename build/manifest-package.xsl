<?xml version="1.0" encoding="UTF-8"?>
<!-- Prints an AAR manifest's package and a colon, for aapt's extra-packages list. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text"/>
  <xsl:template match="/"><xsl:value-of select="manifest/@package"/>:</xsl:template>
</xsl:stylesheet>
